/*
 * Reads dashboardStore.bannerState through the owner's DashboardViewModel on the calling thread
 * and returns its networkName field.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDashboardState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Returns the network name from the dashboard state.
 */
public final class NetworkNameBridge {
    public final ViewModelRef owner;

    public NetworkNameBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns null when no dashboard state exists yet, and the page must handle that null as well
     * as a null name.
     */
    @JavascriptInterface
    public final String execute() {
        // The cast requires owner.viewModel to be a DashboardViewModel; any other type throws
        // ClassCastException before the state is read.
        DashboardViewModel dashboardViewModel =
            (DashboardViewModel) this.owner.viewModel;

        MainDashboardState dashboardState =
            (MainDashboardState) dashboardViewModel
                .dashboardStore
                .bannerState
                .getValue();

        if (dashboardState != null) {
            return dashboardState.networkName;
        }

        return null;
    }
}
