package app.bridge3;

import android.webkit.JavascriptInterface;

import app.ui4.DashboardViewModel;
import app.web.BridgeOwner;

/**
 * Returns the current update state text to the page.
 */
public final class ReceiptNameBridge {
    public final BridgeOwner owner;

    public ReceiptNameBridge(BridgeOwner owner) {
        this.owner = owner;
    }

    /**
     * The returned text may be null, and the page must handle that.
     */
    @JavascriptInterface
    public final String execute() {
        DashboardViewModel dashboardViewModel =
            (DashboardViewModel) this.owner.viewModel;

        String notificationText =
            (String) dashboardViewModel.dashboardController.updateState.d();

        return notificationText;
    }
}
