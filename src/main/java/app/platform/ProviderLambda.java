package app.platform;

import androidx.lifecycle.ViewModelStore;

import app.ui.ActivityContext;

import app.ui3.ActionSheetFragment;
import app.ui3.CategoryFragment;
import app.ui3.DashboardFragment;
import app.ui3.LoggerFragment;
import app.ui3.MenuDialogFragment;
import app.ui3.NotificationDialogFragment;
import app.ui3.SettingsDialogFragment;

import app.ui4.CategoryViewModel;
import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;

import app.flow2.FileStore;

import base.Unit;

import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.framework.quicksettings.QSTileService;
import com.google.android.gms.internal.measurement.ViewModelLookup;

import di.ScopeLookup;

import functions.AnimationAction;

import holders.Holder;

import java.io.File;

import messaging.MessageHandler;

import runners.Runner;

import runtime.Checks;
import runtime.LambdaBase;
import runtime.Reflection;

import suppliers.FileSupplier;

import text.matching.Strings;

import triggers.Trigger;

import viewmodel.StoreHolder;

public final class ProviderLambda extends LambdaBase implements AnimationAction
{
    /**
     * Selects the branch in invoke. captured must have the type that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final int $id;
    public final Object captured;

    public ProviderLambda(int id, Object captured)
    {
        super(0);
        this.$id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke()
    {
        // The id selects which provider this instance stands for.
        switch ($id) {
        case 0:
            return ScopeLookup.scopeOf((QSTileService) this.captured).get(null, null,
                Reflection.classOf(TunnelConfig.class));
        case 1:
            return ViewModelLookup.resolve((MenuDialogFragment) captured, Reflection.classOf(DashboardViewModel.class));
        case 2:
            return ViewModelLookup.resolve((ActionSheetFragment) captured, Reflection.classOf(ConfigViewModel.class));
        case 3:
            return ViewModelLookup.resolve((CategoryFragment) captured, Reflection.classOf(CategoryViewModel.class));
        case 4:
            return ViewModelLookup.resolve((DashboardFragment) captured, Reflection.classOf(DashboardViewModel.class));
        case 5:
            return ViewModelLookup.resolve((LoggerFragment) captured, Reflection.classOf(DashboardViewModel.class));
        case 6:
            return ViewModelLookup.resolve((NotificationDialogFragment) captured,
                Reflection.classOf(DashboardViewModel.class));
        case 7:
            return ViewModelLookup.resolve((SettingsDialogFragment) captured, Reflection.classOf(ConfigViewModel.class));
        case 8:
            // Throws via Checks if the store owner returns no ViewModelStore.
            ViewModelStore viewModelStore = ((ActivityContext) captured).getStoreOwner().getViewModelStore();
            Checks.checkExpressionNotNull("storeOwner.viewModelStore", viewModelStore);
            return new StoreHolder(viewModelStore);
        case 9:
            File preferencesFile = (File) captured;
            // The lock guards activeFiles, so removing the path here cannot race other users of
            // the set.
            synchronized (FileStore.activeFilesLock) {
                FileStore.activeFiles.remove(preferencesFile.getAbsolutePath());
            }
            return Unit.INSTANCE;
        case 10:
            ((Trigger) captured).fire();
            return Unit.INSTANCE;
        case 11:
            ((Runner) ((Holder) captured).target).run();
            return Unit.INSTANCE;
        case 12:
            File file = (File) (((FileSupplier) captured).get());
            String name = file.getName();
            Checks.checkExpressionNotNull("getName(...)", name);
            // Finds the last dot, so "a.b.preferences_pb" yields "preferences_pb". With no dot,
            // the extension stays empty and the check below throws.
            int i = Strings.lastIndexOfDefault(name, '.', 0, 6);
            String extension = "";
            if (i != -1) {
                extension = name.substring(i + 1, name.length());
                Checks.checkExpressionNotNull("substring(...)", extension);
            }
            // Only the exact, case-sensitive extension "preferences_pb" is accepted. Anything else
            // throws IllegalStateException before a path is returned.
            if (!extension.equals("preferences_pb")) {
                throw new IllegalStateException(("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb").toString());
            }
            // Returns the absolute form, so the caller gets the same path regardless of the
            // working directory.
            File absoluteFile = file.getAbsoluteFile();
            Checks.checkExpressionNotNull("file.absoluteFile", absoluteFile);
            return absoluteFile;
        default:
            return ScopeLookup.scopeOf((DtFirebaseMessagingService) this.captured).get(null, null,
                Reflection.classOf(MessageHandler.class));
        }
    }
}
