/*
 * Returns TrafficStats' total count of transmitted bytes to WebView JavaScript, or 0 if the call
 * throws.
 */
package app.bridge;

import android.net.TrafficStats;
import android.webkit.JavascriptInterface;

public final class TotalTxBytesBridge {

    @JavascriptInterface
    public final long execute() {
        try {
            return TrafficStats.getTotalTxBytes();
        } catch (Exception exception) {
            return 0L;
        }
    }
}
