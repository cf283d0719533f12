package channel;

import android.app.NotificationChannel;

/**
 * The VPN notification channel as NotificationChannelConfig describes it: id
 * "quatanix_vpn_service", name "Example Connect", importance LOW, public on the lock screen.
 */
public final class ChannelOutlines {
    private ChannelOutlines() {
    }

    public static NotificationChannel createChannel() {
        return new NotificationChannel("quatanix_vpn_service", "Example Connect", 2);
    }

    public static void applyDescription(NotificationChannel channel) {
        channel.setDescription("Notifications for Example Connect");
    }

    public static void applyLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(1);
    }
}
