/*
 * Disables decor fitting, which lets content draw under the system bars; on API 35 and up it also
 * stops the forced navigation bar scrim. Content must then handle the bar insets itself.
 */
package app.window;

import android.view.Window;

/**
 * Lays a window's content out behind the status and navigation bars on the API levels where the
 * old systemUiVisibility layout flags (stable, hide navigation, fullscreen) no longer apply.
 */
public final class SystemBars {
    private SystemBars() {
    }

    /** API 35+: edge-to-edge layout, with no contrast scrim forced on the navigation bar. */
    public static void applyApi35(Window window) {
        // With fitting off, the window stops adding padding for the bars, so views must apply
        // insets themselves.
        window.setDecorFitsSystemWindows(false);
        // Without this, the system may draw a translucent scrim behind the navigation bar.
        window.setNavigationBarContrastEnforced(false);
    }

    /** API 30-34: the content no longer fits inside the system bars. */
    public static void applyApi30(Window window) {
        window.setDecorFitsSystemWindows(false);
    }
}
