/*
 * Applies one solid colour to an image view's drawable through ImageViewCompat.
 */
package app.tint;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

/** Tints an image view's drawable with one colour. */
public final class ImageTint {
    private ImageTint() {
    }

    public static void apply(ImageView imageView, int color) {
        // A null view is ignored rather than causing a crash.
        if (imageView == null) {
            return;
        }
        // ColorStateList.valueOf gives the same colour for every state, so pressed or disabled
        // looks the same.
        ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(color));
    }
}
