/*
 * Reads updateState from the dashboard view model on the calling thread and turns its
 * isCurrentAssistant flag into a string.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDeviceState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Reports whether the device state marks the current assistant.
 */
public final class CurrentAssistantBridge {
    public final ViewModelRef owner;

    public CurrentAssistantBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns "ENABLED" or "DISABLED". A missing device state counts as disabled, so the page
     * always receives one of the two strings.
     */
    @JavascriptInterface
    public final String execute() {
        MainDeviceState deviceState =
            (MainDeviceState) ((DashboardViewModel) this.owner.viewModel).updateState.getValue();

        // For example, a state whose flag is true gives ENABLED, while a null state or a false
        // flag gives DISABLED.
        boolean enabled = deviceState != null
                          ? deviceState.isCurrentAssistant
                          : false;

        return enabled ? "ENABLED" : "DISABLED";
    }
}
