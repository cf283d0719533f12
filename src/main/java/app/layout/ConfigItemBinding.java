/*
 * Holds direct references to the views of one config list row. All of them are final and set once
 * in the constructor, so code that fills the row reads fields instead of searching the view tree.
 */
package app.layout;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * View binding of an item_config row: card, description, icon, mode, name and selection tick. The
 * mask is the generated-binding default mask and is not kept.
 */
public final class ConfigItemBinding {
    public final LinearLayout root;
    public final LinearLayout configCard;
    public final TextView configDescriptionText;
    public final ImageView configIconImage;
    public final TextView configModeText;
    public final TextView configNameText;
    public final ImageView configSelectionIcon;

    /**
     * Each view is stored exactly as given, with no checks, so a null argument stays null until
     * some caller dereferences the field.
     */
    public ConfigItemBinding(LinearLayout root, LinearLayout configCard, TextView configDescriptionText,
            ImageView configIconImage, TextView configModeText, TextView configNameText,
            ImageView configSelectionIcon, int mask) {
        this.root = root;
        this.configCard = configCard;
        this.configDescriptionText = configDescriptionText;
        this.configIconImage = configIconImage;
        this.configModeText = configModeText;
        this.configNameText = configNameText;
        this.configSelectionIcon = configSelectionIcon;
    }
}
