/*
 * Hands the page localIpAddress from dashboardStore.bannerState, read on the calling thread
 * without posting.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDashboardState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Returns the local IP address from the dashboard state.
 */
public final class LocalIpBridge {
    public final ViewModelRef owner;

    public LocalIpBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns null when no dashboard state exists yet, and the page must handle that null.
     */
    @JavascriptInterface
    public final String execute() {
        MainDashboardState dashboardState =
            (MainDashboardState) ((DashboardViewModel) this.owner.viewModel).dashboardStore.bannerState.getValue();

        // If localIpAddress itself is null, that null is returned as well, and the page cannot
        // tell it apart from a missing state.
        String localIp =
            dashboardState != null
                ? dashboardState.localIpAddress
                : null;

        return localIp;
    }
}
