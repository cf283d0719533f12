/*
 * Gives the menu dialog's network entry the same singleton event the network shortcut posts, so
 * one handler serves both.
 */
package app.ui4;

/** The menu dialog's network entry: the same request as {@link OpenNetworkSettingsEvent}. */
public final class SecondaryMenuCommand {
    public static final UiEvent INSTANCE = OpenNetworkSettingsEvent.INSTANCE;

    private SecondaryMenuCommand() {
    }
}
