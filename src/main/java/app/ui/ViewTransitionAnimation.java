/*
 * Keeps a child view's transition alive while its animation runs and ends it once the animation is
 * done or is no longer being drawn. The draw path sets keepRunning on every frame. run(), first
 * posted from the constructor, either ends the transition or clears the flag and posts itself
 * again.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

import app.transition.ViewTransitionHelper;

/**
 * Animation set that ends the view transition of its target once the wrapped animation has finished.
 */
public final class ViewTransitionAnimation extends AnimationSet implements Runnable {

    public final ViewGroup container;
    public final View target;
    public boolean keepRunning = true;
    public boolean animationFinished;
    public boolean transitionEnded;

    public ViewTransitionAnimation(Animation animation, ViewGroup container, View target) {
        super(false);
        this.container = container;
        this.target = target;
        addAnimation(animation);
        container.post(this);
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        keepRunning = true;
        // After the wrapped animation finishes, this reports the animation as running until run()
        // has ended the transition, and then reports it as stopped.
        if (animationFinished) {
            return !transitionEnded;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            animationFinished = true;
            ViewTransitionHelper.schedule(container, this);
        }
        return true;
    }

    @Override
    public final void run() {
        // If keepRunning is still false here, no frame was drawn since the last check, so the
        // transition is ended even if the animation never finished.
        if (animationFinished || !keepRunning) {
            container.endViewTransition(target);
            transitionEnded = true;
        } else {
            keepRunning = false;
            container.post(this);
        }
    }

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation, float scale) {
        keepRunning = true;
        if (animationFinished) {
            return !transitionEnded;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            animationFinished = true;
            ViewTransitionHelper.schedule(container, this);
        }
        return true;
    }

}
