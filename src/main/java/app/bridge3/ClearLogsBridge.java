/*
 * Clears the logger's store by walking from owner's DashboardViewModel to its LogViewModel and
 * then to the AppLogger. Each cast throws ClassCastException if the object has another type.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.LogViewModel;
import app.log.AppLogger;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Lets the page wipe the stored log entries.
 */
public final class ClearLogsBridge {
    public final ViewModelRef owner;

    public ClearLogsBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Runs on the calling bridge thread rather than the main thread, so the clear must be safe off
     * the main thread.
     */
    @JavascriptInterface
    public final void execute() {
        DashboardViewModel vm = (DashboardViewModel) this.owner.viewModel;

        LogViewModel controller = vm.logController;

        AppLogger logger =
            (AppLogger) controller.logger;

        // Nothing is returned or posted, so the page gets no confirmation that the clear happened.
        logger.logStore.clear();
    }
}
