package app.ui2;


import app.binder.ScreenBinder;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds one category row's binding. The row view is the binding's root layout.
 */
public final class CategoryViewHolder extends ViewHolder {
    public final ScreenBinder binding;

    public CategoryViewHolder(ScreenBinder binding) {
        super(binding.root);
        this.binding = binding;
    }
}
