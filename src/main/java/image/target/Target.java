package image.target;

import android.graphics.drawable.Drawable;

import manager.LifecycleListener;

import request.FlowNotification;
import request.SizeReadyCallback;

/**
 * Destination of a load: it reports its size through a callback and receives start, ready, failure
 * and clear events.
 */
public interface Target extends LifecycleListener
{
    void getSize(SizeReadyCallback cb);

    void onLoadFailed(Drawable error);

    void onLoadCleared(Drawable placeholder);

    void onLoadStarted(Drawable placeholder);

    void onResourceReady(Object resource);

    FlowNotification getRequest();

    void setRequest(FlowNotification request);

    void removeCallback(SizeReadyCallback cb);
}
