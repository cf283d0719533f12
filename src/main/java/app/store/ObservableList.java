/*
 * Keeps log entries in a list guarded by its own lock, plus a copy-on-write list of observers, so
 * adds, clears and snapshots may come from any thread. Each change is made under the lock and then
 * announced outside it: every observer's refreshEntries is called on the main thread.
 */
package app.store;

import android.os.Handler;
import android.os.Looper;

import app.dashboard.LogViewModel;
import app.logentry.LogEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * A list of log entries with observers: after every add or clear each observer refreshes its
 * lines on the main thread.
 */
public final class ObservableList {
    private final List<LogEntry> entries = new ArrayList<>();
    /**
     * Copy-on-write, so the refresh loop can iterate while another thread adds or removes an
     * observer without a ConcurrentModificationException.
     */
    public final List<LogViewModel> observers = new CopyOnWriteArrayList<>();

    public final void add(LogEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        synchronized (entries) {
            entries.add(entry);
        }
        // Called after the lock is released, so the lock is never held while observers run.
        notifyObservers();
    }

    /** A copy of the entries, oldest first. */
    public final List snapshot() {
        synchronized (entries) {
            // Returns a copy, so the caller can iterate without the lock while other threads keep
            // adding.
            return new ArrayList<>(entries);
        }
    }

    public final void clear() {
        synchronized (entries) {
            entries.clear();
        }
        notifyObservers();
    }

    public final void addObserver(LogViewModel observer) {
        // Adding the same observer again has no effect, so each observer refreshes once per
        // change.
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public final void removeObserver(LogViewModel observer) {
        observers.remove(observer);
    }

    private void notifyObservers() {
        // With no observers, nothing is run or posted.
        if (observers.isEmpty()) {
            return;
        }
        Runnable refresh = () -> {
            for (LogViewModel observer : observers) {
                observer.refreshEntries();
            }
        };
        // On the main thread the refresh runs at once; elsewhere it is posted to the main looper.
        // Either way, observers are always called on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refresh.run();
        } else {
            new Handler(Looper.getMainLooper()).post(refresh);
        }
    }
}
