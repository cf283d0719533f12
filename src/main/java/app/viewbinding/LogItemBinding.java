package app.viewbinding;

import android.widget.LinearLayout;
import android.widget.TextView;

/** View binding of an item_logger row; first and message name the same text view. */
public final class LogItemBinding {
    public final LinearLayout root;
    public final TextView first;
    public final TextView message;

    public LogItemBinding(LinearLayout root, int mask, TextView logMessageText) {
        this.root = root;
        this.first = logMessageText;
        this.message = logMessageText;
    }
}
