package app.ui2;

import android.widget.LinearLayout;

import app.layout.MainLayoutBinding;

import r1.x0_2;

/**
 * Holds one config row's binding. The row view is the binding's root layout.
 */
public final class ConfigViewHolder extends x0_2 {
    public final MainLayoutBinding binding;

    public ConfigViewHolder(MainLayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
