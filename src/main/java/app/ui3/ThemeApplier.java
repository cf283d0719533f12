/*
 * Callback applied to a DialogMenuBinding that, depending on kind, either recolors the menu dialog
 * from a config map or hands a device state to ViewStyler.bindDeviceState. Kind 0 parses four
 * color strings from the config and paints the dialog card, title, icon and each entry from
 * ViewStyler.menuEntries. Any other kind treats the value as a MainDeviceState. Both paths return
 * Unit.
 */
package app.ui3;

import app.util.ColorParser;
import app.config.AppConfigKeys;
import app.config.ConfigMap;
import app.dashboard.MainDeviceState;
import databinding.DialogMenuBinding;
import app.views.ViewStyler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThemeApplier implements Function1 {
    /**
     * 0 selects theming; every other value, negative ones included, selects the device-state
     * branch.
     */
    public final int kind;
    public final DialogMenuBinding target;

    public ThemeApplier(DialogMenuBinding target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                final ConfigMap appConfig = (ConfigMap) value;

                Intrinsics.checkNotNullParameter(appConfig, "appConfig");

                // Each color is parsed once per call and reused for the dialog and for all
                // entries.
                final int dialogBg =
                    ColorParser.parse((String) appConfig.get(AppConfigKeys.dialogBackgroundColor));

                final int textColor =
                    ColorParser.parse((String) appConfig.get(AppConfigKeys.textColor));

                final int iconColor =
                    ColorParser.parse((String) appConfig.get(AppConfigKeys.iconColor));

                // The buttonColor config entry is what colors each entry card.
                final int cardColor =
                    ColorParser.parse((String) appConfig.get(AppConfigKeys.buttonColor));

                final DialogMenuBinding themeBinding = this.target;

                themeBinding.dialogCardView.setCardBackgroundColor(dialogBg);

                themeBinding.dialogTitleView.setTextColor(textColor);

                ViewStyler.tint(themeBinding.dialogIconView, iconColor);

                for (MenuEntryView entry : ViewStyler.menuEntries(themeBinding)) {
                    entry.card.setCardBackgroundColor(cardColor);
                    ViewStyler.tint(entry.icon, iconColor);
                    entry.title.setTextColor(textColor);
                    entry.description.setTextColor(textColor);
                }

                return Unit.INSTANCE;

            default:
                MainDeviceState deviceState = (MainDeviceState) value;
                // A null state throws before bindDeviceState runs.
                Intrinsics.checkNotNull(deviceState);
                ViewStyler.bindDeviceState(this.target, deviceState);

                return Unit.INSTANCE;
        }
    }
}
