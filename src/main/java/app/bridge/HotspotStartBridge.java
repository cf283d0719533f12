/*
 * Lets the page trigger hotspot work on the main thread in two ways. With a port it posts
 * BridgeIntArgTask kind 0, and without one it posts DeferredAction 4. Each way passes the bridge,
 * and through it hotspotController.
 */
package app.bridge;

import android.content.Context;
import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.connectivity.HotspotController;
import app.threading.MainThreads;

import kotlin.jvm.internal.Intrinsics;

public final class HotspotStartBridge {

    public final HotspotController hotspotController;

    public HotspotStartBridge(Context context, HotspotController hotspotController) {
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        this.hotspotController = hotspotController;
    }

    @JavascriptInterface
    public final void execute(int port) {
        // Run the hotspot control logic on the main (UI) thread
        MainThreads.runOnMainThread(new BridgeIntArgTask(this, port, 0));
    }

    @JavascriptInterface
    public final void execute() {
        // Run the hotspot control logic on the main (UI) thread
        MainThreads.runOnMainThread(new DeferredAction(4, this));
    }
}
