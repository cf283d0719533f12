package app.ui4;

/** The menu dialog's battery-optimisation entry: the same request as {@link NavigationEvent}. */
public final class TertiaryMenuCommand {
    public static final UiEvent INSTANCE = NavigationEvent.INSTANCE;

    private TertiaryMenuCommand() {
    }
}
