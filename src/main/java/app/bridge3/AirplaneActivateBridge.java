/*
 * Turns a parameterless page call into a posted DeferredAction, passing the bridge itself, and
 * through it owner, as the action's target.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.threading.MainThreads;
import app.viewmodel.ViewModelRef;

/**
 * Bridge object exposed to the page. It forwards one fixed action, numbered 14, to the main
 * thread.
 */
public final class AirplaneActivateBridge {
    /**
     * The owner is public and final, and this bridge never reads it itself.
     */
    public final ViewModelRef owner;

    public AirplaneActivateBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Bridge calls arrive on a WebView background thread, so the work is posted to the main
     * thread.
     */
    @JavascriptInterface
    public final void execute() {
        MainThreads.runOnMainThread(new DeferredAction(14, this));
    }
}
