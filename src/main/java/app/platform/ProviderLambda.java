/*
 * Acts as a zero-argument Kotlin function that supplies one dependency on demand, chosen by a
 * numeric id fixed at construction and looked up from the captured object. Ids 1 to 7 resolve a
 * view model for a specific fragment. Id 0 asks the quick settings tile service's scope for
 * TileDependencies, and every other id asks the messaging service's scope for the message handler.
 * The captured object must have the type the id expects, or invoke fails with ClassCastException.
 */
package app.platform;

import app.ui3.ActionSheetFragment;
import app.ui3.CategoryFragment;
import app.ui3.DashboardFragment;
import app.ui3.LoggerFragment;
import app.ui3.CheckUserDialogFragment;
import app.ui3.NotificationDialogFragment;
import app.ui3.SettingsDialogFragment;

import app.ui4.CategoryViewModel;
import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;

import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.framework.quicksettings.QSTileService;
import app.viewmodel.ViewModelLookup;

import di.ScopeLookup;

import kotlin.jvm.functions.Function0;

import messaging.MessageHandler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;


public final class ProviderLambda extends Lambda<Object> implements Function0<Object>
{
    public final int id;
    /**
     * This is the owner used for the lookup, and its runtime type has to match the cast in the
     * case that id selects.
     */
    public final Object captured;

    public ProviderLambda(int id, Object captured)
    {
        // Arity 0 matches Function0, whose invoke takes no parameters.
        super(0);
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke()
    {
        // The id selects which provider this instance stands for.
        switch (id) {
        case 0:
            return ScopeLookup.scopeOf((QSTileService) this.captured).get(
                Reflection.getOrCreateKotlinClass(TileDependencies.class), null, null);
        case 1:
            return ViewModelLookup.resolve((CheckUserDialogFragment) captured, Reflection.getOrCreateKotlinClass(DashboardViewModel.class));
        case 2:
            return ViewModelLookup.resolve((ActionSheetFragment) captured, Reflection.getOrCreateKotlinClass(ConfigViewModel.class));
        case 3:
            return ViewModelLookup.resolve((CategoryFragment) captured, Reflection.getOrCreateKotlinClass(CategoryViewModel.class));
        case 4:
            return ViewModelLookup.resolve((DashboardFragment) captured, Reflection.getOrCreateKotlinClass(DashboardViewModel.class));
        case 5:
            return ViewModelLookup.resolve((LoggerFragment) captured, Reflection.getOrCreateKotlinClass(DashboardViewModel.class));
        case 6:
            return ViewModelLookup.resolve((NotificationDialogFragment) captured,
                Reflection.getOrCreateKotlinClass(DashboardViewModel.class));
        case 7:
            return ViewModelLookup.resolve((SettingsDialogFragment) captured, Reflection.getOrCreateKotlinClass(ConfigViewModel.class));
        // Any id outside 0 to 7, negative ones included, lands here; for example id 8 or id -1
        // both cast captured to the messaging service.
        default:
            return ScopeLookup.scopeOf((DtFirebaseMessagingService) this.captured).get(
                Reflection.getOrCreateKotlinClass(MessageHandler.class), null, null);
        }
    }
}
