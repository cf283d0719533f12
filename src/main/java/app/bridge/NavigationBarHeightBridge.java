/*
 * Gives WebView JavaScript the system navigation bar height in dp: it looks up the framework dimen
 * "navigation_bar_height" by name, reads its pixel size and divides that by the screen density.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.JavascriptInterface;

import kotlin.math.MathKt;

public final class NavigationBarHeightBridge {

    public final Context context;

    public NavigationBarHeightBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final int execute() {
        Context context = this.context;

        // Get display metrics (screen info like density)
        Resources resources = context.getResources();
        float density = resources.getDisplayMetrics().density;

        // Get application resources
        Resources appResources = context.getApplicationContext().getResources();

        // Get resource ID for navigation bar height
        int resourceId = appResources.getIdentifier(
                "navigation_bar_height",
                "dimen",
                "android"
        );

        // Calculate navigation bar height in dp
        float heightDp = 0.0F;

        // getIdentifier returns 0 when no such resource exists, so the height stays 0 and 0 is
        // returned.
        if (resourceId > 0) {
            // Example: 126 px at density 3.0 gives 42 dp. There is no try here, so a lookup
            // failure reaches the caller.
            heightDp = context.getResources()
                    .getDimensionPixelSize(resourceId) / density;
        }

        // roundToInt rounds halves upward, so 24.5 dp becomes 25.
        return MathKt.roundToInt(heightDp);
    }
}
