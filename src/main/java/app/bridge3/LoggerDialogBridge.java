/*
 * Posts DeferredAction 18 to the main thread for a parameterless page call, passing this bridge
 * and therefore its owner.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.threading.MainThreads;
import app.viewmodel.ViewModelRef;

public final class LoggerDialogBridge {
    public final ViewModelRef owner;

    public LoggerDialogBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public final void execute() {
        MainThreads.runOnMainThread(new DeferredAction(18, this));
    }
}
