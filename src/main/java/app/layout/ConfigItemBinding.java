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
    public final LinearLayout first;
    public final TextView second;
    public final ImageView third;
    public final TextView fourth;
    public final TextView fifth;
    public final ImageView sixth;

    public ConfigItemBinding(LinearLayout root, LinearLayout configCard, TextView configDescriptionText,
            ImageView configIconImage, TextView configModeText, TextView configNameText,
            ImageView configSelectionIcon, int mask) {
        this.root = root;
        this.first = configCard;
        this.second = configDescriptionText;
        this.third = configIconImage;
        this.fourth = configModeText;
        this.fifth = configNameText;
        this.sixth = configSelectionIcon;
    }
}
