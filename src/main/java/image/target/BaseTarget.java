/*
 * Provides a Glide target that always reports its size as the original image size and remembers
 * the request Glide attaches to it. Most lifecycle callbacks are empty and final. Subclasses
 * implement onLoadStarted and onResourceReady and may override onLoadFailed.
 */
package image.target;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.util.Util;

public abstract class BaseTarget implements Target
{
    public final int overrideHeight = Integer.MIN_VALUE;

    public final int overrideWidth = Integer.MIN_VALUE;

    public Request request;

    public BaseTarget()
    {
        // Both dimensions are Integer.MIN_VALUE, which Glide treats as its original-size marker,
        // so this check passes. It would only throw if other non-positive values were put in the
        // fields.
        if (!Util.isValidDimensions(this.overrideWidth, this.overrideHeight)) {
            throw new IllegalArgumentException(
                "Width and height must both be > 0 or Target#SIZE_ORIGINAL, but given width: " +
                    this.overrideWidth + " and height: " + this.overrideHeight);
        }
    }

    @Override
    public final Request getRequest()
    {
        return this.request;
    }

    @Override
    public final void getSize(SizeReadyCallback cb)
    {
        // The size is reported at once inside this call, so no callback is ever kept and
        // removeCallback has nothing to remove.
        cb.onSizeReady(this.overrideWidth, this.overrideHeight);
    }


    @Override
    public final void onDestroy()
    {
    }

    @Override
    public final void onLoadCleared(Drawable placeholder)
    {
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable)
    {
    }

    @Override
    public final void onStart()
    {
    }

    @Override
    public final void onStop()
    {
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb)
    {
    }

    @Override
    public final void setRequest(Request request)
    {
        this.request = request;
    }
}
