package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDeviceState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Reports whether the device state marks the current assistant.
 */
public final class EnabledStateBridge {
    public final ViewModelRef owner;

    public EnabledStateBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns "ENABLED" or "DISABLED". A missing device state counts as disabled, so the page
     * always receives one of the two strings.
     */
    @JavascriptInterface
    public final String execute() {
        MainDeviceState mdsDeviceState =
            (MainDeviceState) ((DashboardViewModel) this.owner.viewModel).updateState.getValue();

        boolean enabled = mdsDeviceState != null
                          ? mdsDeviceState.isCurrentAssistant
                          : false;

        return enabled ? "ENABLED" : "DISABLED";
    }
}
