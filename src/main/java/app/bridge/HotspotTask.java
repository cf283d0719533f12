package app.bridge;

import kotlin.Unit;

import app.bridge2.ConfigSelectBridge;
import app.connectivity.AirplaneModeApplyTask;
import app.connectivity.HotspotController;
import app.thread.AppExecutors;
import app.threading.MainThreads;
import app.ui4.CategoryViewModel;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function0;

public final class HotspotTask implements Function0 {
    public final Object owner;
    public final int value;
    public final int kind;

    public HotspotTask(Object owner, int value, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HotspotControlBridge hotspotControlBridge = (HotspotControlBridge) this.owner;
                int i = this.value;

                // Get hotspot controller from the bridge
                HotspotController hotspotController = hotspotControlBridge.hotspotController;

                // Store the new hotspot port value
                hotspotController.proxyPort = i;

                // Get the background thread executor used for I/O operations
                ExecutorService executorService = AppExecutors.ioExecutor;

                // Run hotspot toggle task on the main thread
                MainThreads.runOnMainThread(new AirplaneModeApplyTask(
                        hotspotController,
                        true,
                        1
                ));

                break;

            default:
                ConfigSelectBridge configSelectBridge = (ConfigSelectBridge) this.owner;
                int j = this.value;

                // Get the CategoryViewModel from the bridge's host
                CategoryViewModel categoryViewModel =
                        (CategoryViewModel) configSelectBridge.host.viewModel;

                // Notify the ViewModel that a config has been selected
                categoryViewModel.selectConfig(j);

                break;
        }

        return Unit.INSTANCE;
    }
}
