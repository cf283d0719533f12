/*
 * Gives the menu dialog's battery entry the same singleton event as the battery-optimisation
 * shortcut, so both reach one handler.
 */
package app.ui4;

/** The menu dialog's battery-optimisation entry: the same request as {@link IgnoreBatteryOptimizationsEvent}. */
public final class TertiaryMenuCommand {
    public static final UiEvent INSTANCE = IgnoreBatteryOptimizationsEvent.INSTANCE;

    private TertiaryMenuCommand() {
    }
}
