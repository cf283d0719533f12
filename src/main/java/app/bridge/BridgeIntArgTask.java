/*
 * Serves as the posted body of int-valued bridge calls on the main thread and picks its work by
 * kind. Kind 0 casts owner to HotspotStartBridge and stores the port on its controller. Any other
 * kind casts owner to ConfigSelectBridge and selects a config by id.
 */
package app.bridge;

import kotlin.Unit;

import app.bridge2.ConfigSelectBridge;
import app.connectivity.AirplaneModeApplyTask;
import app.connectivity.HotspotController;
import app.threading.MainThreads;
import app.ui4.CategoryViewModel;

import kotlin.jvm.functions.Function0;

/**
 * A bridge call with an int argument, run on the main thread: kind 0 starts the hotspot on the
 * given port, kind 1 selects the config with the given id.
 */
public final class BridgeIntArgTask implements Function0 {
    public final Object owner;
    public final int value;
    public final int kind;

    public BridgeIntArgTask(Object owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Only 0 is tested, so every other kind, not just 1, takes the config branch; there, an
        // owner of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                HotspotStartBridge hotspotStartBridge = (HotspotStartBridge) this.owner;
                int port = this.value;

                // Get hotspot controller from the bridge
                HotspotController hotspotController = hotspotStartBridge.hotspotController;

                // Store the new hotspot port value
                hotspotController.proxyPort = port;

                // Run hotspot toggle task on the main thread
                MainThreads.runOnMainThread(new AirplaneModeApplyTask(
                        hotspotController,
                        true,
                        1
                ));

                break;

            default:
                ConfigSelectBridge configSelectBridge = (ConfigSelectBridge) this.owner;
                int configId = this.value;

                // Get the CategoryViewModel from the bridge's host
                CategoryViewModel categoryViewModel =
                        (CategoryViewModel) configSelectBridge.host.viewModel;

                // Notify the ViewModel that a config has been selected
                categoryViewModel.selectConfig(configId);

                break;
        }

        // Returns Unit to satisfy Function0, so callers get no result.
        return Unit.INSTANCE;
    }
}
