/*
 * Kills the app's own process at once when the page calls it, so nothing after that call runs.
 */
package app.bridge;

import android.os.Process;
import android.webkit.JavascriptInterface;

/** JS DtCloseApp: ends the app's process. */
public final class CloseAppBridge {
    @JavascriptInterface
    public final void execute() {
        Process.killProcess(Process.myPid());
    }
}
