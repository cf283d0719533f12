/*
 * Lets WebView JavaScript select a config by id: execute does no work itself and only posts a
 * BridgeIntArgTask, carrying this bridge and the id, to the main thread.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.bridge.BridgeIntArgTask;
import app.viewmodel.ViewModelRef;
import app.threading.MainThreads;

public final class ConfigSelectBridge {
    public final ViewModelRef host;

    public ConfigSelectBridge(ViewModelRef host) {
        this.host = host;
    }

    @JavascriptInterface
    public final void execute(int id) {
        MainThreads.runOnMainThread(new BridgeIntArgTask(this, id, 1));
    }
}
