/*
 * Lets WebView JavaScript post a notification: execute checks that title and message are not null,
 * then forwards them with the channel id to NotificationHelper.show, along with the shared helper
 * and three fixed trailing arguments.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.notification.NotificationHelper;

import kotlin.jvm.internal.Intrinsics;

public final class NotifierBridge {

    public final NotificationHelper appNotifier;

    public NotifierBridge(NotificationHelper appNotifier) {
        Intrinsics.checkNotNullParameter(appNotifier, "appNotifier");
        this.appNotifier = appNotifier;
    }

    @JavascriptInterface
    public final void execute(String title, String message, String channelId) {
        // A null title or message from JavaScript throws here before anything is shown; channelId
        // is not checked and may be passed on as null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(message, "message");

        NotificationHelper.show(this.appNotifier, title, message, channelId, 0, 0, 56);
    }
}
