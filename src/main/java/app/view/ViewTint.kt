/*
 * Kotlin extension that Java calls as ViewTint.setTintColor(view, color); it forwards to ImageTint
 * unchanged.
 */
@file:JvmName("ViewTint")

package app.view

import android.widget.ImageView
import app.tint.ImageTint

/** Tints this image view's drawable with [color]. */
fun ImageView.setTintColor(color: Int) {
    ImageTint.apply(this, color)
}
