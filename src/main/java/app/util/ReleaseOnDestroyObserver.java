package app.util;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch.DispatchFunction;

import app.observable.SubscriptionHandle;

public final class ReleaseOnDestroyObserver implements androidx.lifecycle.DefaultLifecycleObserver {

    public final SubscriptionHandle holder;

    public ReleaseOnDestroyObserver(SubscriptionHandle holder) {
        this.holder = holder;
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        // Clearing k before invoking l makes a repeated or re-entrant onDestroy skip the call, so
        // l runs at most once per set flag.
        if (holder.k) {
            holder.k = false;
            ((DispatchFunction) holder.l).invoke();
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
