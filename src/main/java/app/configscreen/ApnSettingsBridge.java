/*
 * Exposes execute to page script through @JavascriptInterface and moves the work to the main
 * thread, because such calls arrive off it; the DeferredAction carries this bridge so it can reach
 * owner.
 */
package app.configscreen;

import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.threading.MainThreads;
import app.viewmodel.ViewModelRef;

/**
 * Bridge object of the config screen: posts one fixed event (DeferredAction kind 8) to its owner's
 * ConfigViewModel on the main thread.
 */
public final class ApnSettingsBridge {
    public final ViewModelRef owner;

    public ApnSettingsBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    @JavascriptInterface
    public final void execute() {
        // The call returns at once; the action runs later on the main thread.
        MainThreads.runOnMainThread(new DeferredAction(8, this));
    }
}
