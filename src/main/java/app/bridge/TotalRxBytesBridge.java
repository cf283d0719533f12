/*
 * Returns TrafficStats' total count of received bytes to WebView JavaScript, or 0 if the call
 * throws.
 */
package app.bridge;

import android.net.TrafficStats;
import android.webkit.JavascriptInterface;

public final class TotalRxBytesBridge {

    @JavascriptInterface
    public final long execute() {
        try {
            return TrafficStats.getTotalRxBytes();
        } catch (Exception exception) {
            return 0L;
        }
    }
}
