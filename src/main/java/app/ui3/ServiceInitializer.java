/*
 * A zero-argument function bound to an InfoDialogFragment; each invoke call resolves one
 * dependency, chosen by the kind fixed at construction.
 */
package app.ui3;

import app.viewmodel.ViewModelLookup;

import app.cooldown.CooldownService;
import app.cooldown.CooldownTimer;
import app.ui4.DashboardViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Kind 0 gives CooldownService and kind 1 gives CooldownTimer, both looked up through
 * the owner's Koin scope with null arguments. Any other kind gives DashboardViewModel through
 * ViewModelLookup.resolve.
 */
public final class ServiceInitializer extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final InfoDialogFragment owner;

    public ServiceInitializer(InfoDialogFragment infoDialogFragment, int kind) {
        // The arity 0 passed to Lambda matches Function0.
        super(0);
        this.kind = kind;
        this.owner = infoDialogFragment;
    }

    @Override
    public final Object invoke() {
        // kind is checked on every call and nothing is cached here, so each invoke does a new
        // lookup; the result is typed Object and the caller must cast it.
        switch (this.kind) {
            case 0:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(CooldownService.class), null, null);
            case 1:
                return org.koin.android.ext.android.AndroidKoinScopeExtKt.getKoinScope(this.owner).get(Reflection.getOrCreateKotlinClass(CooldownTimer.class), null, null);
            default: {
                kotlin.reflect.KClass kClass = Reflection.getOrCreateKotlinClass(DashboardViewModel.class);
                return ViewModelLookup.resolve(this.owner, kClass);
            }
        }
    }
}
