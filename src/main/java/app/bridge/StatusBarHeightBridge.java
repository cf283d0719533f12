/*
 * Gives WebView JavaScript the status bar height in dp. execute looks up the framework dimen
 * "status_bar_height" by name, converts its pixel size to dp using the screen density and rounds
 * it. The lookup runs inside a try, so any Throwable becomes a Kotlin Result failure and is
 * reported as -1 instead of reaching the caller.
 */
package app.bridge;

import android.content.Context;
import android.content.res.Resources;
import android.webkit.JavascriptInterface;

import kotlin.math.MathKt;

public final class StatusBarHeightBridge {

    public final Context context;

    public StatusBarHeightBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final int execute() {
        Context context = this.context;
        // Holds either the boxed rounded height or a Result.Failure; the instanceof test below
        // tells them apart.
        Object result;

        try {
            // Get display metrics (used to convert px to dp)
            Resources resources = context.getResources();
            float density = resources.getDisplayMetrics().density;

            // Get application resources (used to access system dimensions)
            Resources appResources = context.getApplicationContext().getResources();

            // Get resource ID for status bar height (internal Android resource)
            int resourceId = appResources.getIdentifier(
                    "status_bar_height",
                    "dimen",
                    "android"
            );

            // Stays 0 when the resource is not found, so a missing resource gives 0, not -1.
            float heightDp = 0.0F;

            // If valid resource ID exists, fetch actual height
            if (resourceId > 0) {
                int heightPx = context.getResources()
                        .getDimensionPixelSize(resourceId);

                // Convert pixels to dp
                heightDp = heightPx / density;
            }

            // Example: 72 px at density 2.75 is about 26.18 dp, which rounds to 26.
            result = MathKt.roundToInt(heightDp);

        } catch (Throwable throwable) {
            // Wrap the failure instead of rethrowing
            result = kotlin.ResultKt.createFailure(throwable);
        }

        // Fall back to -1 when the lookup failed
        if (result instanceof kotlin.Result.Failure) {
            // A pixel size divided by a positive density is never negative, so -1 can only mean
            // failure.
            return -1;
        }

        // Return final height value
        return ((Number) result).intValue();
    }
}
