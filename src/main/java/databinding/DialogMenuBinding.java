/*
 * Holds the views of the menu dialog as passed in by the code that inflates the layout; it looks
 * up no views itself. The last three fields are aliases filled from constructor arguments, not
 * views of their own.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * View binding of dialog_menu: the six shortcut cards (card, icon, title, description), the close
 * button, the dialog card and its title. dialogCardView, dialogTitleView and dialogIconView name
 * the dialog card, its title and the close icon for the theme code.
 */
public final class DialogMenuBinding {
    public final View root;
    /**
     * Each shortcut is a group of four fields: the card, its description, its icon and its title.
     */
    public final CardView airplaneMode;
    public final TextView airplaneModeDescriptionText;
    public final ImageView airplaneModeIcon;
    public final TextView airplaneModeTitleText;
    public final CardView apnSettings;
    public final TextView apnSettingsDescriptionText;
    public final ImageView apnSettingsIcon;
    public final TextView apnSettingsTitleText;
    public final CardView batteryOptimization;
    public final TextView batteryOptimizationDescriptionText;
    public final ImageView batteryOptimizationIcon;
    public final TextView batteryOptimizationTitleText;
    public final CardView cleanApp;
    public final TextView cleanAppDescriptionText;
    public final ImageView cleanAppIcon;
    public final TextView cleanAppTitleText;
    /**
     * An ImageView, which is why dialogIconView can alias it.
     */
    public final ImageView closeMenuButton;
    public final CardView hotspot;
    public final TextView hotspotDescriptionText;
    public final ImageView hotspotIcon;
    public final TextView hotspotTitleText;
    public final CardView menuDialogCard;
    public final TextView menuTitleText;
    public final CardView networkSettings;
    public final TextView networkSettingsDescriptionText;
    public final ImageView networkSettingsIcon;
    public final TextView networkSettingsTitleText;
    /**
     * These three have no constructor arguments of their own. The constructor points them at
     * menuDialogCard, menuTitleText and closeMenuButton, so each pair is the same view object.
     */
    public final CardView dialogCardView;
    public final TextView dialogTitleView;
    public final ImageView dialogIconView;

    /**
     * Arguments are positional and many share a type, so swapping two TextViews or CardViews still
     * compiles and shows up only on screen. The order is alphabetical by field name, with card,
     * description, icon and title within each shortcut.
     */
    public DialogMenuBinding(View root,
            CardView airplaneMode,
            TextView airplaneModeDescriptionText,
            ImageView airplaneModeIcon,
            TextView airplaneModeTitleText,
            CardView apnSettings,
            TextView apnSettingsDescriptionText,
            ImageView apnSettingsIcon,
            TextView apnSettingsTitleText,
            CardView batteryOptimization,
            TextView batteryOptimizationDescriptionText,
            ImageView batteryOptimizationIcon,
            TextView batteryOptimizationTitleText,
            CardView cleanApp,
            TextView cleanAppDescriptionText,
            ImageView cleanAppIcon,
            TextView cleanAppTitleText,
            ImageView closeMenuButton,
            CardView hotspot,
            TextView hotspotDescriptionText,
            ImageView hotspotIcon,
            TextView hotspotTitleText,
            CardView menuDialogCard,
            TextView menuTitleText,
            CardView networkSettings,
            TextView networkSettingsDescriptionText,
            ImageView networkSettingsIcon,
            TextView networkSettingsTitleText) {
        this.root = root;
        this.airplaneMode = airplaneMode;
        this.airplaneModeDescriptionText = airplaneModeDescriptionText;
        this.airplaneModeIcon = airplaneModeIcon;
        this.airplaneModeTitleText = airplaneModeTitleText;
        this.apnSettings = apnSettings;
        this.apnSettingsDescriptionText = apnSettingsDescriptionText;
        this.apnSettingsIcon = apnSettingsIcon;
        this.apnSettingsTitleText = apnSettingsTitleText;
        this.batteryOptimization = batteryOptimization;
        this.batteryOptimizationDescriptionText = batteryOptimizationDescriptionText;
        this.batteryOptimizationIcon = batteryOptimizationIcon;
        this.batteryOptimizationTitleText = batteryOptimizationTitleText;
        this.cleanApp = cleanApp;
        this.cleanAppDescriptionText = cleanAppDescriptionText;
        this.cleanAppIcon = cleanAppIcon;
        this.cleanAppTitleText = cleanAppTitleText;
        this.closeMenuButton = closeMenuButton;
        this.hotspot = hotspot;
        this.hotspotDescriptionText = hotspotDescriptionText;
        this.hotspotIcon = hotspotIcon;
        this.hotspotTitleText = hotspotTitleText;
        this.menuDialogCard = menuDialogCard;
        this.menuTitleText = menuTitleText;
        this.networkSettings = networkSettings;
        this.networkSettingsDescriptionText = networkSettingsDescriptionText;
        this.networkSettingsIcon = networkSettingsIcon;
        this.networkSettingsTitleText = networkSettingsTitleText;
        // Set from the arguments, not from the fields above, so the aliases always hold the same
        // objects as menuDialogCard, menuTitleText and closeMenuButton.
        this.dialogCardView = menuDialogCard;
        this.dialogTitleView = menuTitleText;
        this.dialogIconView = closeMenuButton;
    }
}
