package app.util;

import androidx.lifecycle.LifecycleOwner;

import app.dispatch.DispatchFunction;

import com.google.android.gms.internal.measurement.p4_2;

public final class ReleaseOnDestroyObserver implements androidx.lifecycle.DefaultLifecycleObserver {

    public final p4_2 holder;

    public ReleaseOnDestroyObserver(p4_2 holder) {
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
