/*
 * Shared notification settings: one service configuration built once when the class loads, and a
 * decorator whose empty body leaves the builder untouched. The private constructor prevents
 * instances.
 */
package vpn.notification;

/**
 * The notification settings the VPN services use: channel "quatanix_vpn_service", category
 * "service", no explicit foreground-service behaviour.
 */
public final class NotificationDefaults {
    public static final ServiceNotificationConfig DEFAULT =
            new ServiceNotificationConfig(new ForegroundNotificationConfig(new NotificationChannelConfig(), null));

    /** The decorator the VPN services use: the controller sets every builder field, so it changes nothing. */
    public static final NotificationDecorator DECORATOR = (service, builder) -> {
    };

    private NotificationDefaults() {
    }
}
