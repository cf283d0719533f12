/*
 * Returns dashboardStore.vpnStateLabel as read on the calling thread, without posting to the main
 * thread.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Returns the current VPN state text to the page.
 */
public final class VpnStateBridge {
    public final ViewModelRef owner;

    public VpnStateBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * The returned text may be null, and the page must handle that.
     */
    @JavascriptInterface
    public final String execute() {
        DashboardViewModel dashboardViewModel =
            (DashboardViewModel) this.owner.viewModel;

        // The String cast passes null through, while a value of another type throws
        // ClassCastException.
        String vpnState =
            (String) dashboardViewModel.dashboardStore.vpnStateLabel.getValue();

        return vpnState;
    }
}
