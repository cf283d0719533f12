/*
 * Holds the logger panel's views: the card, its title, the list of entries and four icon buttons.
 * Every field is final and stored exactly as passed. getRoot returns the same root field for code
 * that expects an accessor.
 */
package app.viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/** View binding of layout_logger; the copy and export buttons are optional (may be null). */
public final class LoggerBinding {
    public final View root;
    public final ImageView clearLogButton;
    public final ImageView closeLogButton;
    public final ImageView copyLogButton;
    public final ImageView exportLogButton;
    public final RecyclerView logRecyclerView;
    public final CardView loggerCard;
    public final TextView loggerTitleText;

    /**
     * Does no null checks. Callers must test copyLogButton and exportLogButton before adding
     * listeners, since a layout may leave them out.
     */
    public LoggerBinding(View root, ImageView clearLogButton, ImageView closeLogButton, ImageView copyLogButton,
            ImageView exportLogButton, RecyclerView logRecyclerView, CardView loggerCard, TextView loggerTitleText) {
        this.root = root;
        this.clearLogButton = clearLogButton;
        this.closeLogButton = closeLogButton;
        this.copyLogButton = copyLogButton;
        this.exportLogButton = exportLogButton;
        this.logRecyclerView = logRecyclerView;
        this.loggerCard = loggerCard;
        this.loggerTitleText = loggerTitleText;
    }

    public View getRoot() {
        return root;
    }
}
