/*
 * Exposes the app's own version name to WebView JavaScript: execute asks the PackageManager for
 * this package's PackageInfo and returns its versionName, falling back to the literal "unknown"
 * when the info or the name is null or the lookup throws.
 */
package app.bridge;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.JavascriptInterface;

public final class AppVersionBridge {

    /**
     * Used only to reach the PackageManager and this app's package name.
     */
    public final Context context;

    public AppVersionBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final String execute() {
        Context context = this.context;

        // Every failure inside this block, including one from the context calls, is swallowed by
        // the catch below, so JavaScript always receives a string rather than an error.
        try {

            // Get package manager (used to query app metadata)
            PackageManager packageManager = context.getPackageManager();

            // Get package info (contains version details)
            PackageInfo packageInfo =
                    packageManager.getPackageInfo(
                            // Current app package name
                            context.getPackageName(),

                            // Basic info (no extra data needed)
                            0
                    );

            // If package info is available
            if (packageInfo != null) {

                // Get version name from package info
                String versionName = packageInfo.versionName;

                // Return version name if not null
                if (versionName != null) {
                    return versionName;
                }
            }

        } catch (Exception unused) {
            // Ignored intentionally (fallback value used instead)
        }

        // Fallback value if version cannot be retrieved
        return "unknown";
    }
}
