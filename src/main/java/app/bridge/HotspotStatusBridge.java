/*
 * Reports the hotspot state to WebView JavaScript as a string: execute reads the current
 * ToggleState from the controller's state holder and lets HotspotStatus.of turn it into text. It
 * only reads state and never changes it.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.connectivity.HotspotController;
import app.connectivity.HotspotStatus;
import app.connectivity.ToggleState;

import kotlin.jvm.internal.Intrinsics;

public final class HotspotStatusBridge {

    /**
     * The constructor rejects null, so execute can dereference this controller without a check.
     */
    public final HotspotController hotspotController;

    public HotspotStatusBridge(HotspotController hotspotController) {
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        this.hotspotController = hotspotController;
    }

    /**
     * Each call reads the state afresh, so the page sees the latest value at the moment of the
     * call.
     */
    @JavascriptInterface
    public final String execute() {
        // Get the current hotspot state value
        ToggleState toggleState = (ToggleState) this.hotspotController.state.get();

        // Convert the hotspot state to a string representation
        return HotspotStatus.of(toggleState);
    }
}
