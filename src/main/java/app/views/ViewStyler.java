package app.views;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Press feedback for the app's buttons and icons: a touched view shrinks a little and springs
 * back when released. The touch is not consumed, so click listeners still run.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void applyStyle(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80L).start();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    public static void apply(View view) {
        applyStyle(view);
    }
}
