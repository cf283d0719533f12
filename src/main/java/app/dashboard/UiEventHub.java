package app.dashboard;

import app.threading.MainThreads;

public final class UiEventHub {
    public final androidx.lifecycle.MutableLiveData primaryMenuActions = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData secondaryMenuActions = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData eventData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData screenCommands = new androidx.lifecycle.MutableLiveData();
    /** Screen commands (ScreenCommand events): the same LiveData as screenCommands, under the names the screens read. */
    public final androidx.lifecycle.MutableLiveData commands = screenCommands;
    public final androidx.lifecycle.MutableLiveData events = screenCommands;
    /** Menu actions (MenuAction events), posted to both channels. */
    public final androidx.lifecycle.MutableLiveData primaryActions = primaryMenuActions;
    public final androidx.lifecycle.MutableLiveData secondaryActions = secondaryMenuActions;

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
