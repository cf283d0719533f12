package app.bridge2;

import android.webkit.JavascriptInterface;

import app.bridge.HotspotTask;
import app.host.BridgeHost;
import app.thread.AppExecutors;
import app.threading.MainThreads;

import java.util.concurrent.ExecutorService;

public final class ConfigSelectBridge {
    public final BridgeHost host;

    public ConfigSelectBridge(BridgeHost host) {
        this.host = host;
    }

    /**
     * The selection is posted to the main thread. The id is not checked here.
     */
    @JavascriptInterface
    public final void execute(int id) {
        ExecutorService executor = AppExecutors.executor;
        MainThreads.runOnMainThread(new HotspotTask(this, id, 1));
    }
}
