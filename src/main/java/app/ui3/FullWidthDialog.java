/*
 * A Dialog whose setContentView also restyles the window: a clear background, full screen width
 * with height fitted to the content, and the platform's standard dialog animation.
 */
package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

public class FullWidthDialog extends Dialog {

    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        Window window = getWindow();
        // Each window step checks getWindow for null; without a window the view is still set but
        // no styling is applied.
        if (window != null) {
            // Transparent, so only the content view's own background is visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Full width, height of the content. This must run after super.setContentView.
            window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // The animation is written straight onto the window's current attributes object.
            WindowManager.LayoutParams attributes = window3.getAttributes();
            if (attributes != null) {
                attributes.windowAnimations = android.R.style.Animation_Dialog;
            }
        }
    }

    public FullWidthDialog(Context context) {
        super(context);
    }
}
