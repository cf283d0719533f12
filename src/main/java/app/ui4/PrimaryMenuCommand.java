package app.ui4;

/** The menu dialog's APN entry: the same request as {@link ScreenCommandEvent}. */
public final class PrimaryMenuCommand {
    public static final UiEvent INSTANCE = ScreenCommandEvent.INSTANCE;

    private PrimaryMenuCommand() {
    }
}
