/*
 * Holds the views of one log row. The text view is reachable under two field names that point to
 * the same object.
 */
package app.viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of an item_logger row; logMessageText and message name the same text view. */
public final class LogItemBinding {
    public final LinearLayout root;
    public final TextView logMessageText;
    public final TextView message;

    /**
     * Only the root and the text view are stored. Both text fields get the same reference, so
     * either one can be used.
     */
    public LogItemBinding(LinearLayout root, int mask, TextView logMessageText) {
        this.root = root;
        this.logMessageText = logMessageText;
        this.message = logMessageText;
    }
}
