/*
 * Turns a parameterless page call into DeferredAction 12 on the main thread, passing the bridge
 * itself, and with it host, as the action's target.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.lambdas.DeferredAction;

import app.viewmodel.ViewModelRef;
import app.threading.MainThreads;

public final class ConfigDialogBridge {
    public final ViewModelRef host;

    /**
     * The host is stored as given, and this class never reads it.
     */
    public ConfigDialogBridge(ViewModelRef host) {
        this.host = host;
    }

    /**
     * Script calls arrive off the main thread, so the dialog request is posted to the main thread.
     */
    @JavascriptInterface
    public final void execute() {
        MainThreads.runOnMainThread(new DeferredAction(12, this));
    }
}
