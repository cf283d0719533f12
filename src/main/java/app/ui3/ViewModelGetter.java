/*
 * A Function0 used as a lazy initializer for VoiceDialogFragment. Index 0 resolves
 * ConfigViewModel, and any other index resolves DashboardViewModel; both are resolved through
 * ViewModelLookup with the owning fragment as scope.
 */
package app.ui3;

import app.viewmodel.ViewModelLookup;

import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ViewModelGetter extends Lambda<Object> implements Function0<Object> {
    public final VoiceDialogFragment owner;
    public final int index;

    public ViewModelGetter(VoiceDialogFragment owner, int index) {
        // Arity 0, to match Function0.
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // VoiceDialogFragment passes 0 for viewModel and 1 for dashboardViewModel. Changing the
        // mapping breaks its casts.
        switch (index){
            case 0:
                KClass configClass = Reflection.getOrCreateKotlinClass(ConfigViewModel.class);
                return ViewModelLookup.resolve(owner, configClass);
            // This covers every index except 0, so an unexpected index still returns the dashboard
            // model instead of failing.
            default:
                KClass dashboardClass = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
                return ViewModelLookup.resolve(owner, dashboardClass);
        }
    }

}
