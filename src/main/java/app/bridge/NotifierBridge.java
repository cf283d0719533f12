package app.bridge;

import android.webkit.JavascriptInterface;

import app.notification.NotificationHelper;

import qc.i;

public final class NotifierBridge {

    public final NotificationHelper appNotifier;

    public NotifierBridge(NotificationHelper appNotifier) {
        i.e("appNotifier", appNotifier);
        this.appNotifier = appNotifier;
    }

    @JavascriptInterface
    public final void execute(String title, String message, String channelId) {
        i.e("title", title);
        i.e("message", message);

        NotificationHelper.show(this.appNotifier, title, message, channelId, 0, 0, 56);
    }
}
