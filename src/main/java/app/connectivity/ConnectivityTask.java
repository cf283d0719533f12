package app.connectivity;

import java.util.Collections;

/**
 * Background switch of a device helper: kind 1 requests the hotspot proxy on or off, any other
 * kind queues the airplane-mode target.
 */
public final class ConnectivityTask implements Runnable {
    public final ConnectivityController controller;
    public final boolean enabled;
    public final int kind;

    public ConnectivityTask(ConnectivityController controller, boolean enabled, int kind) {
        this.controller = controller;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            controller.hotspotController.request(enabled);
        } else {
            controller.airplaneModeController.applyStates(Collections.singletonList(Boolean.valueOf(enabled)));
        }
    }
}
