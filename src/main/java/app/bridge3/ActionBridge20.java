package app.bridge3;

import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.thread.AppExecutors;
import app.threading.MainThreads;
import app.viewmodel.ViewModelRef;

import java.util.concurrent.ExecutorService;

public final class ActionBridge20 {
    public final ViewModelRef owner;

    public ActionBridge20(ViewModelRef owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public final void execute() {
        ExecutorService executor = AppExecutors.ioExecutor;
        MainThreads.runOnMainThread(new DeferredAction(20, this));
    }
}
