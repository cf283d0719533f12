/*
 * Sets a view's click listener so the press animation plays before the action runs. This replaces
 * any click listener set earlier.
 */
package app.widget;

import android.view.View;

import app.ui2.ClickActionListener;
import kotlin.jvm.functions.Function0;

/** Click wiring with the app's press animation: the action runs once the view has shrunk. */
public final class ViewClicks {
    private ViewClicks() {
    }

    public static void setOnClick(View view, Function0 action) {
        view.setOnClickListener(new ClickActionListener(view, 4, action));
    }
}
