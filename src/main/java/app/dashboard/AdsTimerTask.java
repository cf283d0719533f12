/*
 * Wraps one ads-countdown change in a Function0, so it can be queued on the main thread, where
 * DashboardStore's LiveData must be set.
 */
package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows (code 1, on each ads-timer update) or hides (code 0) the ads countdown of the dashboard
 * store; posted to the main thread.
 */
public final class AdsTimerTask implements Function0 {
    public final DashboardStore store;
    public final int code;

    public AdsTimerTask(DashboardStore store, int code) {
        Intrinsics.checkNotNullParameter(store, "controller");
        this.store = store;
        this.code = code;
    }

    @Override
    public Object invoke() {
        // Any code other than 1 hides the countdown, so 0 and unknown codes act alike.
        if (code == 1) {
            store.showTimer();
        } else {
            store.hideTimer();
        }
        return kotlin.Unit.INSTANCE;
    }
}
