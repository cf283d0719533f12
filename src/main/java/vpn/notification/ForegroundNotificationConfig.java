/*
 * Holds the foreground notification settings: the channel config, a fixed "service" category and
 * an optional foreground behaviour. ForegroundNotificationController reads only the category from
 * it. Priority 2 and the four true flags in toString are constants, so equality compares only
 * channel, category and behaviour.
 */
package vpn.notification;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ForegroundNotificationConfig {
    public final NotificationChannelConfig channel;
    public final String category = "service";
    public final Integer foregroundBehavior;

    public ForegroundNotificationConfig(NotificationChannelConfig channel, Integer foregroundBehavior) {
        this.channel = channel;
        this.foregroundBehavior = foregroundBehavior;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ForegroundNotificationConfig)) {
            return false;
        }
        ForegroundNotificationConfig otherConfig = (ForegroundNotificationConfig) other;
        return this.channel.equals(otherConfig.channel) && this.category.equals(otherConfig.category) && Intrinsics.areEqual(this.foregroundBehavior, otherConfig.foregroundBehavior);
    }

    public final int hashCode() {
        int hash = HashUtils.mixField(HashUtils.mixInt(2, this.channel.hashCode() * 31, 31), this.category, 31);
        Integer behavior = this.foregroundBehavior;
        // Each constant true flag adds Boolean.hashCode(true), 1231, into the multiply-by-31
        // chain; this shifts every hash equally and never makes two instances differ.
        return Boolean.hashCode(true) + ((((((((hash + (behavior == null ? 0 : behavior.hashCode())) * 31) + Boolean.hashCode(true)) * 31) + Boolean.hashCode(true)) * 31) + Boolean.hashCode(true)) * 31);
    }

    public final String toString() {
        return "ForegroundNotificationConfig(channel=" + this.channel + ", priority=2, category=" + this.category + ", foregroundBehavior=" + this.foregroundBehavior + ", showWhen=true, ongoing=true, onlyAlertOnce=true, usesChronometer=true)";
    }
}
