package app.bridge2;

import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.viewmodel.ViewModelRef;
import app.thread.AppExecutors;
import app.threading.MainThreads;

import java.util.concurrent.ExecutorService;

public final class RefreshBridge {
    public final ViewModelRef host;

    public RefreshBridge(ViewModelRef host) {
        this.host = host;
    }

    /**
     * Script calls arrive off the main thread, so the refresh is posted to the main thread.
     */
    @JavascriptInterface
    public final void execute() {
        ExecutorService executor = AppExecutors.ioExecutor;
        MainThreads.runOnMainThread(new DeferredAction(12, this));
    }
}
