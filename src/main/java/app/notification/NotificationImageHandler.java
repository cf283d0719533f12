/*
 * Function run with the loaded bitmap. It adds the bitmap to the shared builder as large icon and
 * big picture, posts the notification under the id chosen in NotificationHelper.show, and returns
 * Unit.INSTANCE.
 */
package app.notification;

import android.app.NotificationManager;
import android.graphics.Bitmap;


import java.util.function.Function;

import kotlin.Unit;

import androidx.core.app.NotificationCompat;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationImageHandler implements Function {
    public final NotificationCompat.Builder builder;
    public final NotificationHelper helper;
    public final int notificationId;

    public NotificationImageHandler(int notificationId, NotificationCompat.Builder builder, NotificationHelper helper) {
        this.builder = builder;
        this.helper = helper;
        this.notificationId = notificationId;
    }

    @Override
    public final Object apply(Object input) {
        Bitmap bitmap = (Bitmap) input;
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
        builder.setLargeIcon(bitmap);
        NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
        style.bigPicture(bitmap);
        // This replaces the BigTextStyle set in show, so the expanded view shows the picture
        // rather than the full text.
        builder.setStyle(style);
        android.content.Context context = helper.context;
        Object mgr = context.getSystemService(NotificationManager.class);
        Intrinsics.checkNotNullExpressionValue(mgr, "getSystemService(...)");
        NotificationManager notificationManager = (NotificationManager) mgr;
        // Uses the same id as the text-only path, so posting again replaces any notification
        // already shown with that id.
        notificationManager.notify(notificationId, builder.build());
        return Unit.INSTANCE;
    }
}
