package app.notification;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.thread.AppExecutors;

import callbacks.NotificationImageFallback;

import com.bumptech.glide.RequestManager;

import image.target.BaseTarget;

/**
 * Hands the loaded bitmap to the handler, or runs the callback when loading fails.
 */
public final class NotificationImageTarget extends BaseTarget {
	public final NotificationImageHandler handler;
	public final RequestManager requestManager;
	public final NotificationImageFallback callback;

	public NotificationImageTarget(NotificationImageHandler handler, RequestManager requestManager, NotificationImageFallback callback) {
		this.handler = handler;
		this.requestManager = requestManager;
		this.callback = callback;
	}

	@Override
	public final void onResourceReady(Object resource) {
		Bitmap bitmap = (Bitmap) resource;
		handler.apply(bitmap);
		// The request is cleared only after the handler has finished with the bitmap, once
		// Glide's callback has returned (Glide refuses a clear from inside its callbacks).
		AppExecutors.mainHandler.post(() -> requestManager.clear(this));
	}

	@Override
	public final void onLoadStarted(Drawable drawable) {
	}

	@Override
	public final void onLoadFailed(Drawable drawable) {
		// Clearing follows in both outcomes, so the request is never left attached to this target.
		callback.run();
		AppExecutors.mainHandler.post(() -> requestManager.clear(this));
	}
}
