/*
 * Builds the channel in three separate steps, so the caller chooses which settings to apply before
 * registering it.
 */
package channel;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The VPN notification channel as NotificationChannelConfig describes it: id
 * "quatanix_vpn_service", name "Example Connect", importance LOW, public on the lock screen.
 */
public final class VpnNotificationChannel {
    private VpnNotificationChannel() {
    }

    public static NotificationChannel createChannel() {
        // Low importance posts without sound; the NotificationChannel constructor needs API 26 or
        // later.
        return new NotificationChannel("quatanix_vpn_service", "Example Connect", NotificationManager.IMPORTANCE_LOW);
    }

    public static void applyDescription(NotificationChannel channel) {
        channel.setDescription("Notifications for Example Connect");
    }

    public static void applyLockscreenVisibility(NotificationChannel channel) {
        // Public visibility shows the full notification on a secure lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
