package app.dashboard;

import app.threading.MainThreads;

public final class UiEventHub {
    public final androidx.lifecycle.MutableLiveData statusData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData logData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData eventData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData timerData = new androidx.lifecycle.MutableLiveData();
    /** Screen commands (ScreenCommand events): the same LiveData as timerData, under the names the screens read. */
    public final androidx.lifecycle.MutableLiveData commands = timerData;
    public final androidx.lifecycle.MutableLiveData events = timerData;
    /** Menu actions (MenuAction events), posted to both channels. */
    public final androidx.lifecycle.MutableLiveData primaryActions = statusData;
    public final androidx.lifecycle.MutableLiveData secondaryActions = logData;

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
