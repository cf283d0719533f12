/*
 * Keeps the binding of one inflated category item, so the adapter can reach its header, name text
 * and nested list; the binding's root becomes the holder's item view.
 */
package app.ui2;


import app.binder.ItemCategoryBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class CategoryViewHolder extends ViewHolder {
    public final ItemCategoryBinding binding;

    public CategoryViewHolder(ItemCategoryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
