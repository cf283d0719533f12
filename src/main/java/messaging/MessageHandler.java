/*
 * Forwards each push-message action name, unchanged, to the injected SyncController and keeps no
 * state beyond that reference.
 */
package messaging;

import app.dispatch3.SyncController;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the action names of push messages (the Firebase service looks it up in Koin) and hands
 * them to the SyncController, which runs the matching update or VPN action.
 */
public final class MessageHandler {
    public final SyncController syncController;

    public MessageHandler(SyncController syncController) {
        Intrinsics.checkNotNullParameter(syncController, "syncController");
        this.syncController = syncController;
    }

    public final void handle(String action) {
        // A null action fails here with an exception naming the parameter, before the controller
        // is called.
        Intrinsics.checkNotNullParameter(action, "action");
        this.syncController.handleAction(action);
    }
}
