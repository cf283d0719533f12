/*
 * A zero-argument function bound to a SettingsMenuDialogFragment; invoke returns the view model
 * chosen by the kind fixed at construction.
 */
package app.ui3;

import app.viewmodel.ViewModelLookup;

import app.ui4.ConfigViewModel;
import app.ui4.DashboardViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 yields the ConfigViewModel, and any other kind yields the DashboardViewModel. Both are
 * resolved through ViewModelLookup.resolve against the owner fragment.
 */
public final class ViewModelInitializer extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final SettingsMenuDialogFragment owner;

    public ViewModelInitializer(SettingsMenuDialogFragment owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Every call does a new lookup with nothing cached here; the result is typed Object, so
        // the caller must cast it to the view model type that kind selects.
        switch (this.kind) {
            case 0: {
                kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(ConfigViewModel.class);
                return ViewModelLookup.resolve(this.owner, kClass);
            }
            default: {
                kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
                return ViewModelLookup.resolve(this.owner, kClass);
            }
        }
    }
}
