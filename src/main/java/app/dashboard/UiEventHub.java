package app.dashboard;

import app.threading.MainThreads;

public final class UiEventHub {
    public final androidx.lifecycle.b0_2 statusData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 logData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 eventData = new androidx.lifecycle.b0_2();
    public final androidx.lifecycle.b0_2 timerData = new androidx.lifecycle.b0_2();

    /**
     * The command is wrapped by an EventPoster and run on the main thread through MainThreads, not
     * posted inline.
     */
    public void postEvent(final UiCommand command) {
        MainThreads.runOnMainThread(new EventPoster(eventData, command, 0));
    }
}
