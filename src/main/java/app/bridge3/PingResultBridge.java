/*
 * Hands the page the pingResult text from dashboardStore.bannerState, reached through the owner's
 * DashboardViewModel.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDashboardState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Returns the ping result from the dashboard state.
 */
public final class PingResultBridge {
    public final ViewModelRef owner;

    public PingResultBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns null when no dashboard state exists yet, and the page must handle that null result.
     */
    @JavascriptInterface
    public final String execute() {
        DashboardViewModel dashboardViewModel =
            (DashboardViewModel) this.owner.viewModel;

        // bannerState is read on the calling bridge thread without posting, so the result is
        // whatever it holds then, and pingResult is returned unchanged, including null.
        MainDashboardState dashboardState =
            (MainDashboardState) dashboardViewModel.dashboardStore.bannerState.getValue();

        if (dashboardState != null) {
            return dashboardState.pingResult;
        }

        return null;
    }
}
