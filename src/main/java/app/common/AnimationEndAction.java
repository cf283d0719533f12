/*
 * Runs as a Runnable at the end of the press animation, restoring the view's scale and then
 * calling the click handler.
 */
package app.common;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * End action of the press animation (kind 8): scales the pressed view back to full size, then
 * runs the click handler.
 */
public final class AnimationEndAction implements Runnable {
    public final View view;
    public final int kind;
    public final Function0 handler;

    public AnimationEndAction(View view, int kind, Function0 handler) {
        this.view = view;
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void run() {
        // The 100 ms scale-back starts on its own and this call returns at once, so handler.invoke
        // runs while the view is still scaling.
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L);
        handler.invoke();
    }
}
