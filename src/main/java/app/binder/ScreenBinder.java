package app.binder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of an item_category row: header, category name and the nested config list. The
 * mask is the generated-binding default mask and is not kept.
 */
public final class ScreenBinder {
    public final LinearLayout root;
    public final LinearLayout first;
    public final TextView second;
    public final RecyclerView third;

    public ScreenBinder(LinearLayout root, LinearLayout categoryHeader, TextView categoryNameText,
            RecyclerView configRecyclerView, int mask) {
        this.root = root;
        this.first = categoryHeader;
        this.second = categoryNameText;
        this.third = configRecyclerView;
    }
}
