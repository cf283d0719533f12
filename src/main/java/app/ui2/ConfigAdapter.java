/*
 * A RecyclerView adapter for one category's configs, used as the nested list inside each category
 * card. CategoryAdapter fills items and sets selectedCategory before asking for a refresh.
 * onBindViewHolder tints each card with the category color and fills the name, description and
 * mode texts, with colors and visibility taken from ConfigStore. It shows the selection icon only
 * on the view model's current config, loads the config icon, and attaches a click listener
 * carrying the view model and the item.
 */
package app.ui2;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import app.util.ColorParser;
import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.layout.ConfigItemBinding;
import app.model.ConfigItem;
import app.model.Category;
import app.tint.ImageTint;
import app.ui4.CategoryViewModel;
import app.util.AppUtils;
import viewbinding.ViewFinder;

import com.msconect2.lite.R;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ConfigAdapter extends Adapter {
    public final CategoryViewModel host;
    public final ArrayList items;
    /**
     * The category whose color tints every card. While it is null, onBindViewHolder returns
     * without touching any row.
     */
    public Category selectedCategory;

    public ConfigAdapter(CategoryViewModel host) {
        this.host = host;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_config, parent, false);
        // missingId tracks the lookup in progress, so the thrown message names the first absent
        // view.
        int missingId = R.id.configCard;
        LinearLayout configCard = (LinearLayout) ViewFinder.findChildViewById(view, R.id.configCard);
        if (configCard != null) {
            missingId = R.id.configDescriptionText;
            TextView configDescriptionText = (TextView) ViewFinder.findChildViewById(view, R.id.configDescriptionText);
            if (configDescriptionText != null) {
                missingId = R.id.configIconImage;
                ImageView configIconImage = (ImageView) ViewFinder.findChildViewById(view, R.id.configIconImage);
                if (configIconImage != null) {
                    missingId = R.id.configModeText;
                    TextView configModeText = (TextView) ViewFinder.findChildViewById(view, R.id.configModeText);
                    if (configModeText != null) {
                        missingId = R.id.configNameText;
                        TextView configNameText = (TextView) ViewFinder.findChildViewById(view, R.id.configNameText);
                        if (configNameText != null) {
                            missingId = R.id.configSelectionIcon;
                            ImageView configSelectionIcon = (ImageView) ViewFinder.findChildViewById(view, R.id.configSelectionIcon);
                            if (configSelectionIcon != null) {
                                // The root is cast to LinearLayout, so item_config's root must be
                                // one.
                                ConfigItemBinding binding = new ConfigItemBinding((LinearLayout) view, configCard, configDescriptionText,
                                        configIconImage, configModeText, configNameText, configSelectionIcon, 5);
                                return new ConfigViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        ConfigViewHolder configHolder = (ConfigViewHolder) holder;
        Category category = this.selectedCategory;
        // Nothing is reset before this return, so a recycled row keeps whatever it showed last
        // until selectedCategory is set.
        if (category == null) return;

        ConfigItem item = (ConfigItem) this.items.get(position);
        ConfigItemBinding binding = configHolder.binding;

        // All three settings are read on every bind, so changes show after the next refresh.
        int textColor = ColorParser.parse((String) ConfigStore.get(AppConfigKeys.textColor));
        int iconColor = ColorParser.parse((String) ConfigStore.get(AppConfigKeys.iconColor));
        // The stored value is cast to Boolean and unboxed, so it must be a non-null Boolean.
        boolean showConnectionMode = (Boolean) ConfigStore.get(AppConfigKeys.showConnectionMode);
        CategoryViewModel viewModel = this.host;
        LiveData currentConfig;
        ConfigItem current;
        Integer currentConfigId;
        // A null view model, LiveData or value leaves the id null, and then no row shows the
        // selection icon.
        if (viewModel != null && (currentConfig = viewModel.currentConfig) != null
                && (current = (ConfigItem) currentConfig.getValue()) != null) {
            currentConfigId = current.id;
        } else {
            currentConfigId = null;
        }

        LinearLayout configCard = binding.configCard;
        TextView configDescriptionText = binding.configDescriptionText;
        ImageView configIconImage = binding.configIconImage;
        TextView configModeText = binding.configModeText;
        TextView configNameText = binding.configNameText;
        ImageView configSelectionIcon = binding.configSelectionIcon;

        Object parsedColor;
        try {
            // Failures are caught and tinted with 0, which is transparent, just as in
            // CategoryAdapter. Since every card uses the same category color, all rows of a list
            // share one tint.
            parsedColor = Color.parseColor(category.color);
        } catch (Throwable e) {
            parsedColor = kotlin.ResultKt.createFailure(e);
        }
        // An unparsable color falls back to 0
        Integer fallbackColor = 0;
        configCard.setBackgroundTintList(ColorStateList.valueOf(
            ((Number) (parsedColor instanceof kotlin.Result.Failure ? fallbackColor : parsedColor)).intValue()
        ));

        configNameText.setText(item.name);
        configNameText.setTextColor(textColor);

        configDescriptionText.setText(item.description);
        configDescriptionText.setTextColor(textColor);

        // Only mode gets an empty-string fallback; description is passed through as is.
        configModeText.setText(item.mode != null ? item.mode : "");
        configModeText.setTextColor(textColor);
        // GONE rather than INVISIBLE, so hidden mode text takes no room in the row.
        configModeText.setVisibility(
            showConnectionMode ? View.VISIBLE : View.GONE
        );

        // Only the currently selected config shows the selection icon
        configSelectionIcon.setVisibility(
            (currentConfigId == null || item.id != currentConfigId.intValue())
                ? View.GONE
                : View.VISIBLE
        );
        // The icon is tinted on every bind, even when hidden. Example: with current config id 5,
        // only the row whose item id is 5 shows it.
        ImageTint.apply(configSelectionIcon, iconColor);

        // The icon is reloaded on every bind, so a recycled row does not keep the previous
        // config's image.
        AppUtils.loadImage(configIconImage, item.icon);

        // A fresh listener is set on each bind and replaces the recycled card's old one, so a
        // click acts on the item now shown. The view model passed in may be null.
        configCard.setOnClickListener(new ClickActionListener(viewModel, 0, item));
    }
}
