package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDeviceState;
import app.ui4.DashboardViewModel;
import app.web.BridgeOwner;

/**
 * Reports whether the device state marks the current assistant.
 */
public final class EnabledStateBridge {
    public final BridgeOwner owner;

    public EnabledStateBridge(BridgeOwner owner) {
        this.owner = owner;
    }

    /**
     * Returns "ENABLED" or "DISABLED". A missing device state counts as disabled, so the page
     * always receives one of the two strings.
     */
    @JavascriptInterface
    public final String execute() {
        MainDeviceState mdsDeviceState =
            (MainDeviceState) ((DashboardViewModel) this.owner.viewModel).deviceState.d();

        boolean enabled = mdsDeviceState != null
                          ? mdsDeviceState.currentAssistant
                          : false;

        return enabled ? "ENABLED" : "DISABLED";
    }
}
