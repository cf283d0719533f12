/*
 * Builds and posts the VPN service's foreground notification and keeps the state it needs between
 * updates. State changes arrive through updateNotificationAsync, which runs a ConnectionStateTask.
 * That task stores title, content, state, start time and traffic baseline, then calls
 * updateNotification. StopForegroundTask clears the same fields and leaves foreground mode.
 * updateNotification turns the baseline into a traffic line and builds the notification, then
 * either starts foreground on a new Service instance or reposts under id 1661.
 */
package vpn.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.net.TrafficStats;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.Html;
import android.text.Spanned;

import app.threading.MainThreads;

import app.vpn3.VpnState;

import channel.VpnNotificationChannel;

import com.msconect2.lite.R;

import compat.TrafficRefreshRunnable;
import androidx.core.app.NotificationCompat;

import kotlin.jvm.functions.Function0;

import platform.ChannelApiCheck;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ForegroundNotificationController {
    /**
     * Yields the current Service or null; updateNotification and StopForegroundTask leave the
     * notification alone when it is null.
     */
    public final Function0 serviceProvider;
    public final ServiceNotificationConfig config;
    public final NotificationDecorator decorator;
    /**
     * Handler on the main looper; ConnectionStateTask posts trafficRunnable on it, and the
     * disconnect and stop paths remove it.
     */
    public final Handler handler;
    public final TrafficRefreshRunnable trafficRunnable;
    public String title;
    public String content;
    public VpnState state;
    /**
     * Wall-clock time of the first Connected update, used as the notification's when value for the
     * chronometer; null outside Connected.
     */
    public Long connectedAtMillis;
    /**
     * Absolute byte counters for this app's uid taken at connection time; updateNotification
     * subtracts them from the current counters.
     */
    public TrafficSnapshot lastTraffic;
    /**
     * foregroundStarted and foregroundService record which Service instance startForeground was
     * last called on, so later updates only repost.
     */
    public boolean foregroundStarted;
    public Service foregroundService;

    public ForegroundNotificationController(Function0 serviceProvider, ServiceNotificationConfig notificationConfig, NotificationDecorator builderDecorator) {
        Intrinsics.checkNotNullParameter(notificationConfig, "notificationConfig");
        Intrinsics.checkNotNullParameter(builderDecorator, "builderDecorator");
        this.serviceProvider = serviceProvider;
        this.config = notificationConfig;
        this.decorator = builderDecorator;
        this.handler = new Handler(Looper.getMainLooper());
        this.trafficRunnable = new TrafficRefreshRunnable(14, this);
        this.title = "";
        this.content = "";
        this.state = VpnState.Disconnected;
    }

    public final void updateNotification(String title, String content, VpnState state) {
        TrafficSnapshot traffic;
        Long connectedAt = this.connectedAtMillis;
        TrafficSnapshot baseline = this.lastTraffic;
        TrafficSnapshot delta = null;
        // Without a baseline, traffic stays null and no traffic line is built. Example: a baseline
        // download of 1000 and a current 4000 give 3000; if the counters fall below the baseline,
        // the delta is clamped to 0 instead of going negative.
        if (baseline != null) {
            // Traffic since the baseline was taken.
            int myUid = Process.myUid();
            long uidRxBytes = TrafficStats.getUidRxBytes(myUid);
            long uidTxBytes = TrafficStats.getUidTxBytes(myUid);
            TrafficSnapshot current = null;
            if (uidRxBytes != TrafficStats.UNSUPPORTED && uidTxBytes != TrafficStats.UNSUPPORTED) {
                if (uidRxBytes < 0) {
                    uidRxBytes = 0;
                }
                if (uidTxBytes < 0) {
                    uidTxBytes = 0;
                }
                current = new TrafficSnapshot(uidRxBytes, uidTxBytes);
            }
            if (current != null) {
                long downloaded = current.downloadBytes - baseline.downloadBytes;
                if (downloaded < 0) {
                    downloaded = 0;
                }
                long uploaded = current.uploadBytes - baseline.uploadBytes;
                if (uploaded < 0) {
                    uploaded = 0;
                }
                delta = new TrafficSnapshot(downloaded, uploaded);
            }
            traffic = delta;
        } else {
            traffic = null;
        }
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(content, "content");
        NotificationContent notificationContent;
        if (state == VpnState.Connected) {
            String trafficText;
            if (traffic == null) {
                trafficText = null;
            } else {
                trafficText = "\u2193 " + TrafficFormatter.formatBytes(traffic.downloadBytes) + "  \u2191 " + TrafficFormatter.formatBytes(traffic.uploadBytes);
            }
            String extraText;
            // Content is dropped when blank or identical to the traffic line, so the same text is
            // not shown twice.
            if (StringsKt.isBlank(content) || content.equals(trafficText)) {
                extraText = null;
            } else {
                extraText = content;
            }
            String primaryText;
            // With both content and traffic they are joined by an HTML <br>, which works because
            // the text is later parsed with Html.fromHtml; with one, that one is used; with
            // neither, the raw content is used.
            if (extraText != null && trafficText != null) {
                primaryText = extraText + "<br>" + trafficText;
            } else if (extraText == null) {
                primaryText = trafficText == null ? content : trafficText;
            } else {
                primaryText = extraText;
            }
            // Mask 4 keeps connectedAt as the notification time, while the other branch passes 12,
            // whose 8 bit clears it.
            notificationContent = new NotificationContent(primaryText, content, connectedAt, 4);
        } else {
            // Outside Connected both texts are the content and no time is shown.
            notificationContent = new NotificationContent(content, content, null, 12);
        }
        // Traffic and text are computed before this check, but with no Service nothing is posted
        // and the foreground tracking is left unchanged.
        Service service = (Service) this.serviceProvider.invoke();
        if (service == null) {
            return;
        }
        ForegroundNotificationConfig foreground = this.config.foreground;
        Intent intent = new Intent();
        intent.setClassName(service, "com.quatanix.presentation.ui.MainActivity");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Tapping opens the main activity in a fresh task; a mutability flag such as
        // FLAG_IMMUTABLE is required for PendingIntents on API 31 and later.
        PendingIntent pendingIntentActivity = PendingIntent.getActivity(service, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(pendingIntentActivity, "getActivity(...)");
        Intrinsics.checkNotNullParameter(title, "title");
        String primaryText = notificationContent.primaryText;
        Intrinsics.checkNotNullParameter(primaryText, "content");
        // On API 26 and later the channel is created on every update; creating a channel whose id
        // already exists does not reset settings the user changed, such as importance.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelApiCheck.requireChannelApi();
            NotificationChannel notificationChannel = VpnNotificationChannel.createChannel();
            VpnNotificationChannel.applyDescription(notificationChannel);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setShowBadge(false);
            notificationChannel.enableVibration(false);
            VpnNotificationChannel.applyLockscreenVisibility(notificationChannel);
            NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Title and both texts may contain HTML, so they are parsed in compact mode before being
        // set.
        Spanned titleSpanned = Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullExpressionValue(titleSpanned, "fromHtml(...)");
        Spanned primarySpanned = Html.fromHtml(primaryText, Html.FROM_HTML_MODE_COMPACT);
        Intrinsics.checkNotNullExpressionValue(primarySpanned, "fromHtml(...)");
        String secondaryText = notificationContent.secondaryText;
        Spanned secondarySpanned = secondaryText != null ? Html.fromHtml(secondaryText, Html.FROM_HTML_MODE_COMPACT) : null;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service, "quatanix_vpn_service");
        builder.setContentTitle(titleSpanned);
        builder.setContentText(primarySpanned);
        builder.setSmallIcon(state == VpnState.Connected ? R.drawable.ic_rocket_on : R.drawable.ic_rocket_off);
        builder.setContentIntent(pendingIntentActivity);
        builder.setPriority(NotificationCompat.PRIORITY_MAX);
        builder.setCategory(foreground.category);
        builder.setShowWhen(true);
        // The chronometer runs only while Connected, counting from the when value set below.
        builder.setUsesChronometer(state == VpnState.Connected);
        builder.setOnlyAlertOnce(true);
        builder.setOngoing(true);
        Long whenMillis = notificationContent.whenMillis;
        if (whenMillis != null) {
            builder.setWhen(whenMillis.longValue());
        }
        if (secondarySpanned != null) {
            builder.setSubText(secondarySpanned);
        }
        // foreground.foregroundBehavior (null for the VPN services) is not applied: androidx.core 1.5 and 1.6 have no
        // NotificationCompat.Builder.setForegroundServiceBehavior, and the releases that have it need API 31 resources (lStar).
        // The decorator runs last, so its settings override those made here.
        this.decorator.decorate(service, builder);
        Notification builtNotification = builder.build();
        Intrinsics.checkNotNullExpressionValue(builtNotification, "build(...)");
        // startForeground is needed the first time and whenever the provider returns a different
        // Service instance; otherwise notify with the same id replaces the shown notification in
        // place.
        if (!this.foregroundStarted || this.foregroundService != service) {
            // Android 14 and later expect a foreground service type, here special use; API 29 to
            // 33 pass 0 to the typed overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                service.startForeground(1661, builtNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                service.startForeground(1661, builtNotification, 0);
            } else {
                service.startForeground(1661, builtNotification);
            }
            this.foregroundStarted = true;
            this.foregroundService = service;
            return;
        }
        NotificationManager notificationManager = service.getSystemService(NotificationManager.class);
        if (notificationManager != null) {
            notificationManager.notify(1661, builtNotification);
        }
    }

    /**
     * Callable from any thread; the work is posted through MainThreads.runOnMainThread as a
     * ConnectionStateTask, so the notification changes later, not during this call.
     */
    public final void updateNotificationAsync(String title, String content, VpnState state) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(state, "state");
        MainThreads.runOnMainThread(new ConnectionStateTask(this, title, content, state));
    }
}
