package app.ui4;

/** The menu dialog's network entry: the same request as {@link ConfigClickEvent}. */
public final class SecondaryMenuCommand {
    public static final UiEvent INSTANCE = ConfigClickEvent.INSTANCE;

    private SecondaryMenuCommand() {
    }
}
