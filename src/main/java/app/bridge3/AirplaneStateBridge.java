/*
 * Reads DashboardViewModel.updateState on the calling thread, without posting, and returns its
 * airplaneModeStatus text.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDeviceState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Returns the device's airplane mode status to the page.
 */
public final class AirplaneStateBridge {
    public final ViewModelRef owner;

    public AirplaneStateBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns "INACTIVE" when there is no device state yet or its status is null, so the page
     * never receives null.
     */
    @JavascriptInterface
    public final String execute() {
        MainDeviceState deviceState =
            (MainDeviceState) ((DashboardViewModel) this.owner.viewModel).updateState.getValue();

        // The default is set first and replaced only by a non-null status. For example, a null
        // state or a null status both yield INACTIVE, while any other status text, even an empty
        // one, is returned unchanged.
        String value = "INACTIVE";

        if (deviceState != null) {
            String status = deviceState.airplaneModeStatus;
            if (status != null) {
                value = status;
            }
        }

        return value;
    }
}
