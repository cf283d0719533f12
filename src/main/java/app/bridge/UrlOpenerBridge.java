/*
 * Lets WebView JavaScript open a URL in another app: execute wraps the string in an ACTION_VIEW
 * intent and starts an activity from the stored context, discarding any failure.
 */
package app.bridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import kotlin.jvm.internal.Intrinsics;

public final class UrlOpenerBridge {

    public final Context context;

    public UrlOpenerBridge(Context context) {
        this.context = context;
    }

    @JavascriptInterface
    public final void execute(String url) {
        // A null url throws here, outside the try, so that error does reach the caller.
        Intrinsics.checkNotNullParameter(url, "url");

        // Failures such as ActivityNotFoundException when no app handles the URI are caught below
        // and dropped, so the caller cannot tell whether anything opened.
        try {
            // Create an intent to view a web page
            Intent intent = new Intent("android.intent.action.VIEW");

            // Set the data for the intent to the provided URL
            intent.setData(Uri.parse(url));

            // Start the activity to view the web page
            this.context.startActivity(intent);

        } catch (Throwable throwable) {
            // Failures to start the activity are wrapped and ignored
            kotlin.ResultKt.createFailure(throwable);
        }
    }
}
