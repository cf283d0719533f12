/*
 * Narrows Glide's Target to Object resources and adds a one-argument onResourceReady, so
 * implementers receive loaded resources without the transition argument.
 */
package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends com.bumptech.glide.request.target.Target<Object>
{
    void getSize(SizeReadyCallback cb);

    void onLoadFailed(Drawable error);

    void onLoadCleared(Drawable placeholder);

    void onLoadStarted(Drawable placeholder);

    /**
     * The default two-argument form below calls this with the loaded resource alone.
     */
    void onResourceReady(Object resource);

    /** Glide's two-argument callback hands on to the one-argument form; transitions are not used. */
    @Override
    default void onResourceReady(Object resource, Transition<? super Object> transition) {
        onResourceReady(resource);
    }

    Request getRequest();

    void setRequest(Request request);

    void removeCallback(SizeReadyCallback cb);
}
