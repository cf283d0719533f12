package app.ui3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog that spans the screen width and drops the default window frame whenever content is set.
 */
public class FullWidthDialog extends Dialog {

    @Override
    public final void setContentView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.setContentView(view);
        Window window = getWindow();
        if (window != null) {
            // A colour of 0 is fully transparent, so only the content view's own background is
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, height of the content. This
            // must run after super.setContentView.
            window2.setLayout(-1, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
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
