package app.dashboard;

import app.threading.MainThreads;

public final class UiEventHub {
    public final androidx.lifecycle.b0_2 statusData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 logData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 eventData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 timerData = new androidx.lifecycle.b0_2();
    /** Screen commands (ScreenCommand events): the same LiveData as timerData, under the names the screens read. */
    public final androidx.lifecycle.b0_2 commands = timerData;
    public final androidx.lifecycle.b0_2 events = timerData;
    /** Menu actions (MenuAction events), posted to both channels. */
    public final androidx.lifecycle.b0_2 primaryActions = statusData;
    public final androidx.lifecycle.b0_2 secondaryActions = logData;

    /**
     * The command is wrapped by an EventPoster and run on the main thread through MainThreads, not
     * posted inline.
     */
    public void postEvent(final UiCommand command) {
        MainThreads.runOnMainThread(new EventPoster(eventData, command, 0));
    }

    /** Same as postEvent. */
    public void send(final UiCommand command) {
        postEvent(command);
    }
}
