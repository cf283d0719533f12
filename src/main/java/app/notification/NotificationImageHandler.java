package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;

import androidx.core.graphics.drawable.IconCompat;

import functions.Function1;

import lang.Unit;

import notificationcompat.BigPictureStyle;
import notificationcompat.NotificationBuilder;

import runtime.Checks;

/**
 * Receives the loaded bitmap and posts the notification again under the same id, now with the
 * picture.
 */
public final class NotificationImageHandler implements Function1 {
    public final NotificationBuilder builder;
    public final NotificationHelper helper;
    public final int notificationId;

    public NotificationImageHandler(int notificationId, NotificationBuilder builder, NotificationHelper helper) {
        this.builder = builder;
        this.helper = helper;
        this.notificationId = notificationId;
    }

    @Override
    public final Object apply(Object input) {
        Bitmap bitmap = (Bitmap) input;
        Checks.requireParameter("bitmap", bitmap);
        NotificationBuilder saneBuilder = builder;
        saneBuilder.setLargeIcon(bitmap);
        // The same bitmap serves as the large icon and as the expanded big-picture image.
        BigPictureStyle style = new BigPictureStyle();
        IconCompat icon = new IconCompat(1);
        icon.b = bitmap;
        style.picture = icon;
        saneBuilder.setStyle(style);
        android.content.Context context = helper.context;
        Object mgr = context.getSystemService(NotificationManager.class);
        Checks.requireValue("getSystemService(...)", mgr);
        NotificationManager notificationManager = (NotificationManager) mgr;
        // Posting under notificationId replaces any notification already shown with that id
        // instead of adding a second one.
        notificationManager.notify(notificationId, saneBuilder.build());
        return Unit.INSTANCE;
    }
}
