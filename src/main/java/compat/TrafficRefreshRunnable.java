/*
 * Reposts the foreground notification from the controller's stored title, content and state, then
 * queues itself again on the controller's handler. It stops on its own once lastTraffic is
 * cleared, because the run then returns before reposting.
 */
package compat;

import vpn.notification.ForegroundNotificationController;

/**
 * Kind 14: the periodic traffic refresh of the foreground notification. It reposts the
 * notification with the controller's current title, content and state and schedules itself again
 * in 5 s while the connection lasts.
 */
public final class TrafficRefreshRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public TrafficRefreshRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if the runnable was built with any other owner.
        ForegroundNotificationController controller = (ForegroundNotificationController) owner;
        // A connection that ended meanwhile dropped its baseline; nothing is refreshed then.
        if (controller.lastTraffic == null) {
            return;
        }
        controller.updateNotification(controller.title, controller.content, controller.state);
        // Removing pending copies first keeps a single refresh queued, even if this runnable was
        // also posted from elsewhere.
        controller.handler.removeCallbacks(this);
        controller.handler.postDelayed(this, 5000L);
    }
}
