package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.o0_2;

import app.thread.AppExecutors;
import app.threading.MainThreads;
import app.viewmodel.ViewModelRef;

import java.util.concurrent.ExecutorService;

public final class MenuDialogBridge {
    public final ViewModelRef owner;

    public MenuDialogBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public final void execute() {
        ExecutorService executor = AppExecutors.ioExecutor;
        MainThreads.runOnMainThread(new o0_2(19, this));
    }
}
