/*
 * Gives views a shrink-on-press touch effect, wires up the six settings-menu entries with their
 * text keys, and shows the device state on that menu. menuEntries pairs each entry's views with
 * its keys. bindDeviceState later overwrites descriptions and activated flags from a
 * MainDeviceState.
 */
package app.views;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ImageViewCompat;

import app.config.AppTextKey;
import app.dashboard.MainDeviceState;
import app.ui3.MenuEntryView;

import databinding.DialogMenuBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Press feedback for the app's buttons and icons: a touched view shrinks a little and springs
 * back when released. The touch is not consumed, so click listeners still run.
 */
public final class ViewStyler {
    private ViewStyler() {
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void applyStyle(View view) {
        // A null view is ignored, so optional buttons can be passed in without checks.
        if (view == null) {
            return;
        }
        // A view holds only one touch listener, so this replaces any touch listener set earlier on
        // the view.
        view.setOnTouchListener((v, event) -> {
            // The masked action drops the pointer index. Secondary finger downs and ups fall to
            // default and leave the scale as it is.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Shrinks to 95% over 80 ms. A new animate() call on the same property takes
                    // over from one still running, so quick taps do not stack up.
                    v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(80L).start();
                    break;
                case MotionEvent.ACTION_UP:
                // Cancel is handled too, so a gesture taken over by a parent still springs back to
                // full size.
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(80L).start();
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the view's own handling, so pressed state and
            // click listeners still fire.
            return false;
        });
    }

    /**
     * Same as applyStyle under a shorter name.
     */
    public static void apply(View view) {
        applyStyle(view);
    }

    /** Tints an icon with one colour (image tint list). */
    public static void tint(ImageView view, int color) {
        // valueOf builds a one-colour list, so every state (pressed, disabled and so on) gets this
        // colour. It replaces any earlier tint list.
        ImageViewCompat.setImageTintList(view, ColorStateList.valueOf(color));
    }

    /**
     * The six entries of the settings-shortcut menu in screen order, each with the text keys of
     * its title and description (label in the remote text catalog, fallback text).
     */
    public static List<MenuEntryView> menuEntries(DialogMenuBinding b) {
        // Sized for exactly the six entries added below. Their order is the order the menu uses.
        List<MenuEntryView> entries = new ArrayList<>(6);
        entries.add(new MenuEntryView(b.hotspot, b.hotspotIcon, b.hotspotTitleText, b.hotspotDescriptionText,
                new AppTextKey("MENU_HOTSPOT_TITLE", "Hotspot"), new AppTextKey("MENU_HOTSPOT_DESCRIPTION", "Share the connection")));
        entries.add(new MenuEntryView(b.airplaneMode, b.airplaneModeIcon, b.airplaneModeTitleText, b.airplaneModeDescriptionText,
                new AppTextKey("MENU_AIRPLANE_MODE_TITLE", "Airplane mode"), new AppTextKey("MENU_AIRPLANE_MODE_DESCRIPTION", "Reset the mobile network")));
        entries.add(new MenuEntryView(b.apnSettings, b.apnSettingsIcon, b.apnSettingsTitleText, b.apnSettingsDescriptionText,
                new AppTextKey("MENU_APN_TITLE", "APN"), new AppTextKey("MENU_APN_DESCRIPTION", "Access point names")));
        entries.add(new MenuEntryView(b.networkSettings, b.networkSettingsIcon, b.networkSettingsTitleText, b.networkSettingsDescriptionText,
                new AppTextKey("MENU_NETWORK_TITLE", "Network"), new AppTextKey("MENU_NETWORK_DESCRIPTION", "Mobile network settings")));
        entries.add(new MenuEntryView(b.batteryOptimization, b.batteryOptimizationIcon, b.batteryOptimizationTitleText, b.batteryOptimizationDescriptionText,
                new AppTextKey("MENU_BATTERY_TITLE", "Battery optimization"), new AppTextKey("MENU_BATTERY_DESCRIPTION", "Keep the app running")));
        entries.add(new MenuEntryView(b.cleanApp, b.cleanAppIcon, b.cleanAppTitleText, b.cleanAppDescriptionText,
                new AppTextKey("MENU_CLEAN_APP_TITLE", "Clean app"), new AppTextKey("MENU_CLEAN_APP_DESCRIPTION", "Clear the app data")));
        return entries;
    }

    /**
     * Shows the device state on the hotspot and airplane-mode entries: the status text (when
     * there is one) as description, the enabled flag as the card's activated state.
     */
    public static void bindDeviceState(DialogMenuBinding b, MainDeviceState state) {
        // A null or empty status keeps the description already on screen, such as the catalog text
        // or its fallback.
        if (state.hotspotStatus != null && state.hotspotStatus.length() != 0) {
            b.hotspotDescriptionText.setText(state.hotspotStatus);
        }
        // The activated flag is set every time, so both true and false are shown. The state must
        // not be null.
        b.hotspot.setActivated(state.isHotspotEnabled);
        if (state.airplaneModeStatus != null && state.airplaneModeStatus.length() != 0) {
            b.airplaneModeDescriptionText.setText(state.airplaneModeStatus);
        }
        b.airplaneMode.setActivated(state.isAirplaneModeEnabled);
    }
}
