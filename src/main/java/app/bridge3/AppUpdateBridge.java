package app.bridge3;

import android.webkit.JavascriptInterface;

import androidx.lifecycle.o0_2;

import app.threading.MainThreads;
import app.viewmodel.ViewModelRef;

public final class AppUpdateBridge {
    public final ViewModelRef owner;

    public AppUpdateBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public final void execute() {
        MainThreads.runOnMainThread(new o0_2(20, this));
    }
}
