package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.connectivity.HotspotController;
import app.thread.AppExecutors;
import app.threading.MainThreads;

import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

public final class HotspotControlBridge {

    public final HotspotController hotspotController;

    public HotspotControlBridge(Context context, HotspotController hotspotController) {
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        this.hotspotController = hotspotController;
    }

    @JavascriptInterface
    public final void execute(int port) {
        // Get the background thread executor used for I/O operations
        ExecutorService executorService = AppExecutors.ioExecutor;

        // Run the hotspot control logic on the main (UI) thread
        MainThreads.runOnMainThread(new HotspotTask(this, port, 0));
    }

    @JavascriptInterface
    public final void execute() {
        // Get the background thread executor used for I/O operations
        ExecutorService executorService = AppExecutors.ioExecutor;

        // Run the hotspot control logic on the main (UI) thread
        MainThreads.runOnMainThread(new DeferredAction(4, this));
    }
}
