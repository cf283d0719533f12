/*
 * Pairs the fixed notification id 1661 with the foreground settings, and
 * ForegroundNotificationController reads foreground from it. The id is constant, so equality
 * depends on foreground alone and hashCode adds the id's hash as a fixed term.
 */
package vpn.notification;

public final class ServiceNotificationConfig {
    public final ForegroundNotificationConfig foreground;

    public ServiceNotificationConfig(ForegroundNotificationConfig foreground) {
        this.foreground = foreground;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof ServiceNotificationConfig) && this.foreground.equals(((ServiceNotificationConfig) other).foreground);
    }

    public final int hashCode() {
        return this.foreground.hashCode() + (Integer.hashCode(1661) * 31);
    }

    public final String toString() {
        return "ServiceNotificationConfig(id=1661, foreground=" + this.foreground + ")";
    }
}
