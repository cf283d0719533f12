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
        // Clearing active before invoking unsubscribe makes a repeated or re-entrant onDestroy skip
        // the call, so unsubscribe runs at most once per set flag.
        if (holder.active) {
            holder.active = false;
            ((DispatchFunction) holder.unsubscribe).invoke();
        }
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}
