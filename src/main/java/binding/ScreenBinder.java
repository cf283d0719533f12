/*
 * Holds the screen's views, view models and state, and redraws everything from the state in one
 * pass each time refresh() runs after start(). Every view is optional and skipped when null, and
 * every config flag counts as off unless it is exactly true, so a missing config map hides the
 * flag-driven cards and buttons and leaves the theme untouched. Theme colours are parsed from the
 * config's strings once per pass and fanned out over the view lists. setText is the static helper
 * for copying view-model values into input fields.
 */
package binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;

import app.config.AppConfigKeys;
import app.config.ConfigMap;
import app.model.ConfigItem;
import app.tint.ImageTint;
import app.ui.main.MainScreenState;
import app.ui.main.MainScreenViews;
import app.ui4.CategoryViewModel;
import app.ui4.DashboardViewModel;
import app.ui4.UserViewModel;
import app.util.AppUtils;
import app.util.ColorParser;

/**
 * Draws the native main screen from its state: themed colours and images from the config map,
 * the selected profile card, credential fields the profile needs, the VPN button, the status
 * cards, the action row and the ads timer.
 */
public final class ScreenBinder {
    public final MainScreenViews views;
    public final LifecycleOwner lifecycleOwner;
    public final DashboardViewModel main;
    public final CategoryViewModel category;
    public final UserViewModel user;
    public final MainScreenState state;
    /**
     * False until start(); refresh() returns at once while it is false, so state changes reported
     * before start draw nothing.
     */
    public boolean started;

    public ScreenBinder(MainScreenViews views, LifecycleOwner lifecycleOwner, DashboardViewModel main,
            CategoryViewModel category, UserViewModel user, MainScreenState state) {
        this.views = views;
        this.lifecycleOwner = lifecycleOwner;
        this.main = main;
        this.category = category;
        this.user = user;
        this.state = state;
    }

    /** Draws once now; later state changes redraw through refresh(). */
    public final void start() {
        started = true;
        refresh();
    }

    public final void refresh() {
        if (!started) {
            return;
        }
        MainScreenViews v = views;
        MainScreenState s = state;
        ConfigMap config = s.configMap;
        // With no config the theme step is skipped and the views keep whatever colours they
        // already had.
        if (config != null) {
            applyTheme(v, config);
        }
        // Selected profile card.
        ConfigItem selected = s.selectedConfig;
        // No selection shows an empty name rather than leaving the previous one.
        setTextIfPresent(v.selectedConfigNameText, selected != null ? selected.name : "");
        // Only a stored Boolean.TRUE counts; a missing or non-boolean value hides the mode line.
        boolean showMode = config != null && Boolean.TRUE.equals(config.get(AppConfigKeys.showConnectionMode));
        if (v.selectedConfigModeText != null) {
            String mode = selected != null && selected.mode != null ? selected.mode : "";
            v.selectedConfigModeText.setText(mode);
            // Example: with the flag on but no mode on the profile, mode is the empty string, so
            // the line is GONE rather than an empty gap.
            v.selectedConfigModeText.setVisibility(showMode && !mode.isEmpty() ? View.VISIBLE : View.GONE);
        }
        // The icon is looked up under the root on every pass; with no selection, null is handed to
        // the loader.
        ImageView selectedIcon = v.root.findViewById(com.msconect2.lite.R.id.selectedConfigIcon);
        if (selectedIcon != null) {
            AppUtils.loadImage(selectedIcon, selected != null ? selected.icon : null);
        }
        // Credential fields: each shows only while the selected profile needs it.
        setVisible(v.usernameInputContainer, selected == null || selected.missingUsername);
        setVisible(v.passwordInputContainer, selected == null || selected.missingPassword);
        setVisible(v.uuidInputContainer, selected != null && selected.missingUuid);
        // VPN button and state card.
        if (v.vpnToggleButton != null) {
            // The label follows vpnEnabled alone, not the status text below it.
            v.vpnToggleButton.setText(s.vpnEnabled ? "Disconnect" : "Connect");
        }
        setTextIfPresent(v.vpnStatusText, s.vpnStateText);
        // A colour of 0 means none was set, so the text keeps its current colour; fully
        // transparent black can therefore never be applied through this path.
        if (v.vpnStatusText != null && s.vpnStateColor != 0) {
            v.vpnStatusText.setTextColor(s.vpnStateColor);
        }
        // Status cards, each switched by its config flag.
        setTextIfPresent(v.localIpText, s.localIpAddress);
        setTextIfPresent(v.pingText, s.pingResult);
        // A null uiState or a null CDN list counts as zero, so the card reads "0".
        List cdns = s.uiState != null ? s.uiState.cdns : null;
        setTextIfPresent(v.cdnCountText, String.valueOf(cdns != null ? cdns.size() : 0));
        // Without a config all three cards are hidden, because flag() returns false for every key.
        setVisible(v.localIpCard, flag(config, AppConfigKeys.localIpEnabled));
        setVisible(v.pingCard, flag(config, AppConfigKeys.pingServiceEnabled));
        setVisible(v.cdnCountCard, flag(config, AppConfigKeys.cdnCountEnabled));
        // Action row.
        setVisible(v.updateActionButton, flag(config, AppConfigKeys.btnUpdateEnabled));
        setVisible(v.logActionButton, flag(config, AppConfigKeys.btnLoggerEnabled));
        setVisible(v.pageActionButton, flag(config, AppConfigKeys.btnPageEnabled));
        setVisible(v.menuActionButton, flag(config, AppConfigKeys.btnMenuEnabled));
        if (v.updateActionButton != null) {
            // While a check runs, the update button stays visible but is drawn at half opacity.
            v.updateActionButton.setAlpha(s.isCheckingAppUpdate ? 0.5f : 1.0f);
        }
        // Ads timer, only with ads enabled.
        boolean ads = flag(config, AppConfigKeys.adsEnabled);
        setVisible(v.adsRewardButton, ads);
        setVisible(v.adsTimerCard, ads);
        setTextIfPresent(v.adsTimerText, s.adsTimerText);
        if (v.adsProgress != null) {
            // The maximum is kept at least 1, so a zero or negative duration still gives a valid
            // range; ProgressBar clamps the progress to the maximum.
            v.adsProgress.setMax(Math.max(s.adsDuration, 1));
            v.adsProgress.setProgress(s.adsProgress);
        }
    }

    /**
     * Parses the four shared colours once and applies them across the view lists; the background
     * and connection-card colours are parsed where they are used.
     */
    private static void applyTheme(MainScreenViews v, ConfigMap config) {
        int textColor = ColorParser.parse((String) config.get(AppConfigKeys.textColor));
        int iconColor = ColorParser.parse((String) config.get(AppConfigKeys.iconColor));
        int cardColor = ColorParser.parse((String) config.get(AppConfigKeys.cardStatusColor));
        int buttonColor = ColorParser.parse((String) config.get(AppConfigKeys.buttonColor));
        v.root.setBackgroundColor(ColorParser.parse((String) config.get(AppConfigKeys.backgroundColor)));
        // The lists hold untyped entries, which are cast one by one; null entries are skipped.
        for (Object card : v.cards) {
            if (card != null) {
                ((CardView) card).setCardBackgroundColor(cardColor);
            }
        }
        // The connection card takes cardColor, while the other cards take the status card colour.
        if (v.connectionCard != null) {
            v.connectionCard.setCardBackgroundColor(ColorParser.parse((String) config.get(AppConfigKeys.cardColor)));
        }
        for (Object text : v.texts) {
            if (text != null) {
                ((TextView) text).setTextColor(textColor);
            }
        }
        // Each action button is a view group whose label is its second child (index 1); that
        // layout must hold for this cast to succeed.
        for (Object button : v.actionButtons) {
            if (button != null) {
                ((TextView) ((android.view.ViewGroup) button).getChildAt(1)).setTextColor(textColor);
            }
        }
        for (Object input : v.inputs) {
            if (input != null) {
                ((EditText) input).setTextColor(textColor);
            }
        }
        for (Object icon : v.icons) {
            if (icon != null) {
                ImageTint.apply((ImageView) icon, iconColor);
            }
        }
        if (v.vpnToggleButton != null) {
            // The button's background is tinted with the button colour, and its text shares the
            // general text colour.
            v.vpnToggleButton.setBackgroundTintList(ColorStateList.valueOf(buttonColor));
            v.vpnToggleButton.setTextColor(textColor);
        }
        String logo = (String) config.get(AppConfigKeys.logo);
        // An empty or missing logo leaves the current image in place instead of clearing it.
        if (v.appLogoImage != null && logo != null && !logo.isEmpty()) {
            AppUtils.loadImage(v.appLogoImage, logo);
        }
        String background = (String) config.get(AppConfigKeys.backgroundImage);
        // With APP_BACKGROUND_TYPE "COLOR" the root's colour shows, not the image (or its placeholder).
        setVisible(v.backgroundImage, !"COLOR".equals(config.get(AppConfigKeys.backgroundType)));
        // The image is loaded whenever a non-empty source is set, even when the line above has
        // just hidden the view.
        if (v.backgroundImage != null && background != null && !background.isEmpty()) {
            AppUtils.loadImage(v.backgroundImage, background);
        }
    }

    private static boolean flag(ConfigMap config, app.config.AppConfigKey key) {
        // Returns true only for a stored Boolean.TRUE; a null config, a missing key or any other
        // value gives false.
        return config != null && Boolean.TRUE.equals(config.get(key));
    }

    private static void setVisible(View view, boolean visible) {
        // Null views are skipped, so callers need no checks of their own.
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private static void setTextIfPresent(TextView view, String text) {
        if (view != null) {
            // Null text shows as empty, which clears the view.
            view.setText(text == null ? "" : text);
        }
    }

    /** Puts a value from the view model into a field without moving the cursor needlessly. */
    public static void setText(EditText editText, String value) {
        if (editText == null) {
            return;
        }
        String text = value == null ? "" : value;
        // contentEquals compares against the field's current Editable; equal text returns early,
        // so an echo of the value just typed leaves the field and its cursor untouched.
        if (text.contentEquals(editText.getText())) {
            return;
        }
        editText.setText(text);
        // After a real change the cursor goes to the end: setting "abc" leaves the selection at 3.
        editText.setSelection(text.length());
    }
}
