/*
 * Immutable pair of download and upload byte counts. ConnectionStateTask stores one as an absolute
 * baseline for the app's uid. updateNotification builds another holding the non-negative
 * difference since that baseline and formats it with TrafficFormatter.
 */
package vpn.notification;

public final class TrafficSnapshot {
    public final long downloadBytes;
    public final long uploadBytes;

    public TrafficSnapshot(long downloadBytes, long uploadBytes) {
        this.downloadBytes = downloadBytes;
        this.uploadBytes = uploadBytes;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficSnapshot)) {
            return false;
        }
        TrafficSnapshot trafficSnapshot = (TrafficSnapshot) other;
        return this.downloadBytes == trafficSnapshot.downloadBytes && this.uploadBytes == trafficSnapshot.uploadBytes;
    }

    public final int hashCode() {
        // Usual 31-based combination of the two Long hashes, with download weighted by 31.
        return Long.hashCode(this.uploadBytes) + (Long.hashCode(this.downloadBytes) * 31);
    }

    public final String toString() {
        return "TrafficSnapshot(downloadBytes=" + this.downloadBytes + ", uploadBytes=" + this.uploadBytes + ")";
    }
}
