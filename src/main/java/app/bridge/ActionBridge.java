package app.bridge;

import android.webkit.JavascriptInterface;

import app.dispatch3.SyncController;

import qc.i;

public final class ActionBridge {

    public final SyncController actionHandler;

    public ActionBridge(SyncController actionHandler) {
        i.e("actionHandler", actionHandler);
        this.actionHandler = actionHandler;
    }

    @JavascriptInterface
    public final void execute(String action) {
        i.e("action", action);
        this.actionHandler.handleAction(action);
    }
}
