/*
 * A null message becomes an empty string; anything else is parsed as HTML into a Spanned.
 */
package app.format;

import android.text.Html;

/** Turns a log line, which may hold simple HTML (colours, bold), into styled text. */
public final class LogFormatter {
    private LogFormatter() {
    }

    public static CharSequence format(String message) {
        if (message == null) {
            return "";
        }
        // Legacy mode separates block elements with blank lines.
        return Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY);
    }
}
