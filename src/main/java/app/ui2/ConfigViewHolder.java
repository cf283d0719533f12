package app.ui2;

import android.widget.LinearLayout;

import app.layout.MainLayoutBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holds one config row's binding. The row view is the binding's root layout.
 */
public final class ConfigViewHolder extends ViewHolder {
    public final MainLayoutBinding binding;

    public ConfigViewHolder(MainLayoutBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
