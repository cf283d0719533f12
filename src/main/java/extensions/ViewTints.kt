/*
 * View extensions that tint backgrounds and images with one colour for every state, and round the
 * corners of shape backgrounds.
 */
package extensions

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView

/** Tints the view's background with the colour. */
fun View.setBackgroundTint(color: Int) {
    backgroundTintList = ColorStateList.valueOf(color)
}

/** Tints the image with the colour. */
fun ImageView.setIconTint(color: Int) {
    imageTintList = ColorStateList.valueOf(color)
}

/** Rounds the corners of a shape background; other backgrounds are left as they are. */
fun View.setCornerRadius(radius: Float) {
    // mutate gives this view its own drawable state, so other views sharing the resource keep
    // their corners. A null or non-GradientDrawable background returns unchanged.
    val shape = background?.mutate() as? GradientDrawable ?: return
    shape.cornerRadius = radius
}
