package app.dashboard;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows (code 1, on each ads-timer update) or hides (code 0) the ads countdown of the dashboard
 * store; posted to the main thread.
 */
public final class ControllerTask implements Function0 {
    public final DashboardStore controller;
    public final int code;

    public ControllerTask(DashboardStore controller, int code) {
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
        this.code = code;
    }

    @Override
    public Object invoke() {
        if (code == 1) {
            controller.showTimer();
        } else {
            controller.hideTimer();
        }
        return kotlin.Unit.INSTANCE;
    }
}
