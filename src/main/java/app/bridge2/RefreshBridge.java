package app.bridge2;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.o0_2;

import app.host.BridgeHost;
import app.thread.AppExecutors;
import app.threading.MainThreads;

import java.util.concurrent.ExecutorService;

public final class RefreshBridge {
    public final BridgeHost host;

    public RefreshBridge(BridgeHost host) {
        this.host = host;
    }

    /**
     * Script calls arrive off the main thread, so the refresh is posted to the main thread.
     */
    @JavascriptInterface
    public final void execute() {
        ExecutorService executor = AppExecutors.executor;
        MainThreads.runOnMainThread(new o0_2(12, this));
    }
}
