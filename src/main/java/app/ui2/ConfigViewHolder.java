/*
 * Keeps the binding of one inflated config row, so the adapter can reach its card, texts and
 * images; the binding's root becomes the holder's item view.
 */
package app.ui2;


import app.layout.ConfigItemBinding;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConfigViewHolder extends ViewHolder {
    public final ConfigItemBinding binding;

    public ConfigViewHolder(ConfigItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
