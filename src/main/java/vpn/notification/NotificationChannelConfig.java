/*
 * Value object with no fields. The channel's id, name, colour and flags are fixed constants
 * reported only by toString. equals treats every instance as equal, and hashCode, built from the
 * same constants, returns the same value for every instance, as equals requires.
 */
package vpn.notification;

import hashing.HashUtils;

public final class NotificationChannelConfig {

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // All properties are constants, so any two instances are equal.
        return other instanceof NotificationChannelConfig && Integer.valueOf(-16776961).equals(Integer.valueOf(-16776961)) && Boolean.FALSE.equals(Boolean.FALSE) && Boolean.FALSE.equals(Boolean.FALSE);
    }

    public final int hashCode() {
        int base = HashUtils.mixInt(2, (421250615 - 1481863087) * 31, 31);
        return Integer.hashCode(1) + (Boolean.FALSE.hashCode() + (Boolean.FALSE.hashCode() + (Integer.valueOf(-16776961).hashCode() + base) * 31) * 31) * 31;
    }

    public final String toString() {
        return "NotificationChannelConfig(id=quatanix_vpn_service, name=Example Connect, description=Notifications for Example Connect, importance=2, lightColor=-16776961, showBadge=false, vibrationEnabled=false, lockscreenVisibility=1)";
    }
}
