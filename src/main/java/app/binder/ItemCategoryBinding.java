/*
 * Holds the views of one category row as public final fields, all set once in the constructor.
 */
package app.binder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * View binding of an item_category row: header, category name and the nested config list. The
 * mask is the generated-binding default mask and is not kept.
 */
public final class ItemCategoryBinding {
    /**
     * Callers read these references directly and can never swap a view after construction, since
     * every field is final.
     */
    public final LinearLayout root;
    public final LinearLayout categoryHeader;
    public final TextView categoryNameText;
    public final RecyclerView configRecyclerView;

    /**
     * The constructor only stores references and does no lookup, so passing a null view leaves
     * that field null.
     */
    public ItemCategoryBinding(LinearLayout root, LinearLayout categoryHeader, TextView categoryNameText,
            RecyclerView configRecyclerView, int mask) {
        this.root = root;
        this.categoryHeader = categoryHeader;
        this.categoryNameText = categoryNameText;
        this.configRecyclerView = configRecyclerView;
    }
}
