/*
 * Exposes one script-callable method that hands an action string to SyncController.handleAction on
 * the calling bridge thread, with no posting to the main thread.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.dispatch3.SyncController;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHandlerBridge {

    public final SyncController actionHandler;

    public ActionHandlerBridge(SyncController actionHandler) {
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
        this.actionHandler = actionHandler;
    }

    @JavascriptInterface
    public final void execute(String action) {
        // A null action from the page throws NullPointerException before it reaches the handler.
        Intrinsics.checkNotNullParameter(action, "action");
        this.actionHandler.handleAction(action);
    }
}
