/*
 * Posts app notifications with a title, text, optional image and a tap action opening
 * MainActivity. show first applies defaults from a bit mask, then on Android O and later creates
 * the high-importance "QuataNix" channel, and builds a big-text notification. Without a usable URL
 * it posts at once. Otherwise Glide loads the image as a bitmap, and NotificationImageTarget hands
 * it to NotificationImageHandler, or runs NotificationImageFallback if loading fails. The helper
 * keeps only the application context, so it can outlive the caller's activity.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import app.work2.Helpers;

import callbacks.NotificationImageFallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import androidx.core.app.NotificationCompat;
import com.bumptech.glide.RequestManager;
import com.quatanix.presentation.ui.MainActivity;
import com.msconect2.lite.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class NotificationHelper {
	public final Context context;

	public NotificationHelper(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		this.context = context.getApplicationContext();
	}

	/** Bits 4, 16 and 32 of {@code defaults} replace the image URL, the icon and the notification id with their defaults. */
	public static void show(NotificationHelper notificationHelper, CharSequence title, CharSequence content, String imageUrl, int icon, int notificationId, int defaults) {
		// Example: defaults 36 (4 + 32) drops the URL and posts with id 1001 while keeping the
		// given icon; defaults 0 keeps all three arguments.
		String url = (defaults & 4) != 0 ? null : imageUrl;
		int smallIcon = (defaults & 16) != 0 ? R.drawable.ic_notification : icon;
		int id = (defaults & 32) != 0 ? 1001 : notificationId;
		android.content.Context context = notificationHelper.context;
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(content, "content");
		// Channels exist only from API 26; calling createNotificationChannel again with the same
		// id updates the existing channel instead of failing.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			String appName = context.getString(R.string.app_name);
			Intrinsics.checkNotNullExpressionValue(appName, "getString(...)");
			NotificationChannel channel = new NotificationChannel("QuataNix", appName, NotificationManager.IMPORTANCE_HIGH);
			channel.setDescription(appName);
			Object mgr = notificationHelper.context.getSystemService(NotificationManager.class);
			Intrinsics.checkNotNullExpressionValue(mgr, "getSystemService(...)");
			((NotificationManager) mgr).createNotificationChannel(channel);
		}

		NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "QuataNix");
		builder.setContentTitle(Helpers.prepareText(title));
		builder.setContentText(Helpers.prepareText(content));
		Intent intent = new Intent(context, MainActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// Request code 0 with an identical intent makes every call reuse one PendingIntent;
		// NEW_TASK is needed because the context is not an activity.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
		Intrinsics.checkNotNullExpressionValue(pendingIntent, "getActivity(...)");
		builder.setContentIntent(pendingIntent);
		NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
		style.bigText(Helpers.prepareText(content));
		builder.setStyle(style);
		// Priority matters only below Android O, where there is no channel importance to rely on.
		builder.setPriority(NotificationCompat.PRIORITY_MAX);
		builder.setSmallIcon(smallIcon);
		builder.setAutoCancel(true);

		// Blank strings such as " " count as missing, so they take the immediate text-only path.
		if (url == null || StringsKt.isBlank(url)) {
			Object mgr = notificationHelper.context.getSystemService(NotificationManager.class);
			Intrinsics.checkNotNullExpressionValue(mgr, "getSystemService(...)");
			NotificationManager notificationManager = (NotificationManager) mgr;
			notificationManager.notify(id, builder.build());
			return;
		} else {
			NotificationImageHandler handler = new NotificationImageHandler(id, builder, notificationHelper);
			NotificationImageFallback callback = new NotificationImageFallback(id, builder, notificationHelper);
			RequestManager requestManager = Glide.with(context);
			Intrinsics.checkNotNullExpressionValue(requestManager, "with(...)");
			RequestBuilder request = requestManager.asBitmap().load(url);
			// The text-only version is not posted here; both handlers get the same builder and id,
			// so whatever they post carries the title and text set above.
			request.into(new NotificationImageTarget(handler, requestManager, callback));
		}
	}
}
