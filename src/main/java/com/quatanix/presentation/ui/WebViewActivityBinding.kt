/*
 * Builds the web-view screen in code rather than from a layout resource: a vertical LinearLayout
 * with a toolbar at the theme's action-bar height, a one-pixel divider, and a WebView that takes
 * the remaining height. The binding only holds the four views; attaching them to a window is left
 * to the caller through setContentView.
 */
package com.quatanix.presentation.ui

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar

/** The views of [WebViewActivity]: a toolbar, a one-pixel divider and the page, stacked. */
class WebViewActivityBinding(
    @JvmField val root: LinearLayout,
    @JvmField val toolbar: Toolbar,
    @JvmField val divider: View,
    @JvmField val webView: WebView,
) {
    companion object {
        @JvmStatic
        fun inflate(context: Context): WebViewActivityBinding {
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Resolves the theme's actionBarSize to pixels; a theme without it falls back to 56
            // dp, e.g. 168 px at density 3.0.
            val actionBarSize = TypedValue().let { value ->
                if (context.theme.resolveAttribute(androidx.appcompat.R.attr.actionBarSize, value, true)) {
                    TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
                } else {
                    (56 * context.resources.displayMetrics.density).toInt()
                }
            }
            val toolbar = Toolbar(context)
            root.addView(toolbar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, actionBarSize))
            val divider = View(context)
            // One pixel, not one dp, so the divider stays a single physical pixel on any density.
            root.addView(divider, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1))
            val webView = WebView(context)
            // Height 0 with weight 1 gives the WebView all the height the toolbar and divider
            // leave.
            root.addView(webView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            return WebViewActivityBinding(root, toolbar, divider, webView)
        }
    }
}
