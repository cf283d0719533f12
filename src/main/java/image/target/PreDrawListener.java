/*
 * Waits until a view is laid out well enough to know its size, then tells every pending size
 * callback of its ViewTarget and removes itself. On each pre-draw pass it gets width and height
 * from the target's calculateDimension, which uses the view's current size, its layout params and
 * its padding. Once both values are usable, it notifies a copy of the callback list, unregisters
 * itself and clears the target's listener and callbacks. Until then it stays registered and tries
 * again on the next pass.
 */
package image.target;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import request.SizeReadyCallback;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener
{
    /**
     * The target is held weakly so the registered listener does not keep it alive, and once it is
     * collected onPreDraw does nothing.
     */
    public final WeakReference<ViewTarget> viewReference;

    public PreDrawListener(ViewTarget target)
    {
        this.viewReference = new WeakReference<>(target);
    }

    @Override
    public final boolean onPreDraw()
    {
        if (Log.isLoggable("ViewTarget", Log.VERBOSE)) {
            Log.v("ViewTarget", "OnGlobalLayoutListener called attachStateListener=" + this);
        }

        ViewTarget viewTarget = this.viewReference.get();

        if (viewTarget != null) {
            ArrayList<SizeCallback> sizeCallbacks = viewTarget.sizeCallbacks;
            View view = viewTarget.view;

            if (!sizeCallbacks.isEmpty()) {

                int paddingLeftRight = view.getPaddingLeft() + view.getPaddingRight();

                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

                // Without layout params, 0 is passed as the requested size.
                int layoutParamWidth = 0;
                if (layoutParams != null) {
                    layoutParamWidth = layoutParams.width;
                }

                int layoutWidth = viewTarget.calculateDimension(view.getWidth(), layoutParamWidth, paddingLeftRight);

                int paddingTopBottom = view.getPaddingTop() + view.getPaddingBottom();

                ViewGroup.LayoutParams heightLayoutParams = view.getLayoutParams();

                int layoutParamHeight = 0;
                if (heightLayoutParams != null) {
                    layoutParamHeight = heightLayoutParams.height;
                }

                int layoutHeight = viewTarget
                    .calculateDimension(view.getHeight(), layoutParamHeight, paddingTopBottom);


                // Only report once both dimensions are known (or explicitly original size).
                if ((layoutWidth > 0 || layoutWidth == Integer.MIN_VALUE) &&
                    (layoutHeight > 0 || layoutHeight == Integer.MIN_VALUE)) {

                    // The loop walks a copy so that a callback changing sizeCallbacks during
                    // onSizeReady cannot break the iteration.
                    ArrayList<SizeCallback> cpy = new ArrayList<>(sizeCallbacks);

                    for (SizeCallback cb: cpy) {
                        ((SizeReadyCallback) cb).onSizeReady(layoutWidth, layoutHeight);
                    }
                    ViewTreeObserver obs = view.getViewTreeObserver();

                    // Removing a listener from an observer that is no longer alive throws
                    // IllegalStateException, hence the check.
                    if (obs.isAlive()) {
                        obs.removeOnPreDrawListener(viewTarget.preDrawListener);
                    }

                    viewTarget.preDrawListener = null;
                    sizeCallbacks.clear();
                }
            }
        }
        // Returning true lets the current draw go ahead whether or not sizes were reported.
        return true;
    }
}
