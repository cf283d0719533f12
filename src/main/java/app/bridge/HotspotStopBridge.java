/*
 * Lets WebView JavaScript stop the hotspot. execute does no work itself: it builds an
 * AirplaneModeApplyTask from the shared HotspotController with the arguments false and 1, then
 * posts it through MainThreads.runOnMainThread.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.connectivity.AirplaneModeApplyTask;
import app.connectivity.HotspotController;
import app.threading.MainThreads;

import kotlin.jvm.internal.Intrinsics;

public final class HotspotStopBridge {

    public final HotspotController hotspotController;

    public HotspotStopBridge(HotspotController hotspotController) {
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        this.hotspotController = hotspotController;
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, which is why the task is
     * posted to the main thread; the void return gives JavaScript no result.
     */
    @JavascriptInterface
    public final void execute() {
        HotspotController hotspotController = this.hotspotController;

        // Run the hotspot teardown task on the main (UI) thread
        MainThreads.runOnMainThread(
                new AirplaneModeApplyTask(hotspotController, false, 1)
        );
    }
}
