/*
 * Gives the menu dialog's APN entry the very same event object the APN settings shortcut posts.
 */
package app.ui4;

/** The menu dialog's APN entry: the same request as {@link OpenApnSettingsEvent}. */
public final class PrimaryMenuCommand {
    public static final UiEvent INSTANCE = OpenApnSettingsEvent.INSTANCE;

    private PrimaryMenuCommand() {
    }
}
