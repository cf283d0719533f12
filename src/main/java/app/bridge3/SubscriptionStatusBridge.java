package app.bridge3;

import android.webkit.JavascriptInterface;

import app.dashboard.MainDeviceState;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

/**
 * Returns the device's airplane mode status to the page.
 */
public final class SubscriptionStatusBridge {
    public final ViewModelRef owner;

    public SubscriptionStatusBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Returns "INACTIVE" when there is no device state yet or its status is null, so the page
     * never receives null.
     */
    @JavascriptInterface
    public final String execute() {
        MainDeviceState mdsDeviceState =
            (MainDeviceState) ((DashboardViewModel) this.owner.viewModel).updateState.getValue();

        String value = "INACTIVE";

        if (mdsDeviceState != null) {
            String status = mdsDeviceState.airplaneModeStatus;
            if (status != null) {
                value = status;
            }
        }

        return value;
    }
}
