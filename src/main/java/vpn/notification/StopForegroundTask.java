/*
 * Leaves foreground mode for ForegroundNotificationController. It cancels the pending traffic
 * refresh and forgets the start time and baseline, so the next connection starts fresh. It stops
 * foreground on the current Service if there is one, then resets the tracking so the next update
 * calls startForeground again.
 */
package vpn.notification;

import android.app.NotificationManager;
import android.app.Service;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StopForegroundTask implements Function0 {
    public final ForegroundNotificationController owner;
    public final boolean cancelNotificationOnStop;

    public StopForegroundTask(ForegroundNotificationController owner, boolean cancelNotificationOnStop) {
        this.owner = owner;
        this.cancelNotificationOnStop = cancelNotificationOnStop;
    }

    @Override
    public final Object invoke() {
        ForegroundNotificationController controller = this.owner;
        controller.handler.removeCallbacks(controller.trafficRunnable);
        controller.connectedAtMillis = null;
        controller.lastTraffic = null;
        Service service = (Service) controller.serviceProvider.invoke();
        if (service != null) {
            // The notification is cancelled and removed only when requested; else it stays, detached.
            if (this.cancelNotificationOnStop) {
                NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
                if (notificationManager != null) {
                    notificationManager.cancel(1661);
                }
            }
            // REMOVE takes the notification away along with foreground mode; DETACH ends
            // foreground mode but leaves the notification shown and no longer tied to the service.
            service.stopForeground(this.cancelNotificationOnStop ? Service.STOP_FOREGROUND_REMOVE : Service.STOP_FOREGROUND_DETACH);
        }
        // Reset even when the provider returned null, so a later update never assumes foreground
        // is still active.
        controller.foregroundStarted = false;
        controller.foregroundService = null;
        return Unit.INSTANCE;
    }
}
