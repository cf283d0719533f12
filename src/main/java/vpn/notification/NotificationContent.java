/*
 * Carries the texts and optional timestamp that ForegroundNotificationController shows: the
 * primary text as content text, the secondary as sub text, and whenMillis as the notification
 * time. The defaultsMask argument only decides whether the timestamp is kept.
 */
package vpn.notification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    public final String primaryText;
    public final String secondaryText;
    public final Long whenMillis;

    public NotificationContent(String primaryText, String secondaryText, Long whenMillis, int defaultsMask) {
        // Bit 8 of the defaults mask drops the timestamp.
        whenMillis = (defaultsMask & 8) != 0 ? null : whenMillis;
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.whenMillis = whenMillis;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof NotificationContent) {
            NotificationContent otherContent = (NotificationContent) other;
            if (Intrinsics.areEqual(this.primaryText, otherContent.primaryText) && Intrinsics.areEqual(this.secondaryText, otherContent.secondaryText) && Intrinsics.areEqual(this.whenMillis, otherContent.whenMillis)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int primaryHash = this.primaryText.hashCode() * 31;
        String secondary = this.secondaryText;
        // Multiplying by 961, that is 31 twice, leaves a zero slot for the always-null
        // expandedText shown in toString, so the hash is ((primary*31 + secondary)*31 + 0)*31 +
        // when.
        int secondaryHash = (primaryHash + (secondary == null ? 0 : secondary.hashCode())) * 961;
        Long when = this.whenMillis;
        return secondaryHash + (when != null ? when.hashCode() : 0);
    }

    public final String toString() {
        return "NotificationContent(primaryText=" + this.primaryText + ", secondaryText=" + this.secondaryText + ", expandedText=null, whenMillis=" + this.whenMillis + ")";
    }
}
