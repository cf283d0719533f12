package app.ui2;

import android.widget.LinearLayout;

import app.binder.ScreenBinder;

import r1.x0_2;

/**
 * Holds one category row's binding. The row view is the binding's root layout.
 */
public final class CategoryViewHolder extends x0_2 {
    public final ScreenBinder binding;

    public CategoryViewHolder(ScreenBinder binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
