/*
 * Holds one stateless text helper; the private constructor keeps the class from being
 * instantiated.
 */
package app.work2;

import android.text.Html;

/** Static helper that prepares the texts the app's notifications show. */
public final class Helpers {
    private Helpers() {
    }

    /** Renders the text's HTML markup (as the app's other notification texts are), null as empty. */
    public static CharSequence prepareText(CharSequence text) {
        if (text == null) {
            return "";
        }
        // Compact mode separates block elements with single line breaks; the markup is parsed from
        // the text's string form, so spans already on the text are dropped.
        return Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_COMPACT);
    }
}
