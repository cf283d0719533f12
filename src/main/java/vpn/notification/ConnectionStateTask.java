/*
 * Applies a VPN state change to ForegroundNotificationController when invoked. It copies title,
 * content and state into the controller, manages the connection start time and traffic baseline,
 * and schedules or cancels the periodic traffic refresh. It then rebuilds the notification.
 * updateNotificationAsync hands it to MainThreads.runOnMainThread, so the shared controller fields
 * are written from that path.
 */
package vpn.notification;

import android.net.TrafficStats;
import android.os.Handler;
import android.os.Process;

import app.vpn3.VpnState;

import kotlin.Unit;

import compat.TrafficRefreshRunnable;

import kotlin.jvm.functions.Function0;

public final class ConnectionStateTask implements Function0 {
    public final ForegroundNotificationController owner;
    public final String title;
    public final String content;
    public final VpnState state;

    public ConnectionStateTask(ForegroundNotificationController owner, String title, String content, VpnState state) {
        this.owner = owner;
        this.title = title;
        this.content = content;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        TrafficRefreshRunnable trafficRunnable = this.owner.trafficRunnable;
        Handler handler = this.owner.handler;
        ForegroundNotificationController controller = this.owner;
        controller.title = this.title;
        controller.content = this.content;
        controller.state = this.state;
        // On Connected the existing start time and baseline are kept, so repeated Connected
        // updates keep the chronometer and counters running from the first one; any other state
        // clears both.
        if (this.state == VpnState.Connected) {
            Long connectedAt = controller.connectedAtMillis;
            if (connectedAt == null) {
                connectedAt = Long.valueOf(System.currentTimeMillis());
            }
            controller.connectedAtMillis = connectedAt;
            TrafficSnapshot trafficSnapshot = controller.lastTraffic;
            if (trafficSnapshot == null) {
                // Baseline counters for measuring traffic of this connection.
                int myUid = Process.myUid();
                long uidRxBytes = TrafficStats.getUidRxBytes(myUid);
                long uidTxBytes = TrafficStats.getUidTxBytes(myUid);
                TrafficSnapshot baseline = null;
                // If either counter is UNSUPPORTED no baseline is stored, which also means no
                // refresh is scheduled and no traffic line is shown; negative values are clamped
                // to zero.
                if (uidRxBytes != TrafficStats.UNSUPPORTED && uidTxBytes != TrafficStats.UNSUPPORTED) {
                    baseline = new TrafficSnapshot(uidRxBytes < 0 ? 0L : uidRxBytes, uidTxBytes >= 0 ? uidTxBytes : 0L);
                }
                trafficSnapshot = baseline;
            }
            controller.lastTraffic = trafficSnapshot;
            if (trafficSnapshot != null) {
                // Removing before posting leaves a single pending refresh, 5000 ms out, even when
                // Connected arrives repeatedly.
                handler.removeCallbacks(trafficRunnable);
                handler.postDelayed(trafficRunnable, 5000L);
            }
        } else {
            handler.removeCallbacks(trafficRunnable);
            controller.connectedAtMillis = null;
            controller.lastTraffic = null;
        }
        // Runs after the fields are set, so updateNotification sees the new start time and
        // baseline.
        controller.updateNotification(this.title, this.content, this.state);
        return Unit.INSTANCE;
    }
}
