/*
 * Runnable that posts the builder as it stands, using the helper's context to reach the
 * notification manager.
 */
package callbacks;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import app.notification.NotificationHelper;

/**
 * Failure path of a notification with a picture: the picture could not be loaded, so the
 * notification is posted without it under the same id.
 */
public final class NotificationImageFallback implements Runnable {
    public final int notificationId;
    public final NotificationCompat.Builder builder;
    public final NotificationHelper helper;

    public NotificationImageFallback(int notificationId, NotificationCompat.Builder builder, NotificationHelper helper) {
        this.notificationId = notificationId;
        this.builder = builder;
        this.helper = helper;
    }

    @Override
    public void run() {
        NotificationManager manager = helper.context.getSystemService(NotificationManager.class);
        // Without a manager nothing is posted; reusing the id replaces any notification already
        // shown under it instead of adding a second one.
        if (manager != null) {
            manager.notify(notificationId, builder.build());
        }
    }
}
