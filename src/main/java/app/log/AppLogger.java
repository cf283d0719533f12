/*
 * Collects timestamped log lines in one static, synchronized list and has the registered
 * LogViewModels refresh after every add or clear. When the notification happens on the main thread
 * the refresh runs at once; otherwise it is posted to the main looper, so refreshEntries always
 * runs there. Observers sit in a static copy-on-write list, so a registration made through one
 * logger applies to all of them.
 */
package app.log;

import android.os.Handler;
import android.os.Looper;

import app.dashboard.LogViewModel;
import app.logentry.LogEntry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's logger. Every instance writes to the one process-wide {@link LogStore}, so lines
 * logged by the services show in the same log viewer as the app's own; observers (the log view
 * models) refresh on the main thread after each change.
 */
public final class AppLogger implements Logger {

    /** The entries shown by the log viewer, oldest first. */
    public static final class LogStore {
        private final List<LogEntry> entries = new ArrayList<>();

        public synchronized void add(LogEntry entry) {
            entries.add(entry);
        }

        /** A copy, so callers may iterate while lines are added. */
        public synchronized List<LogEntry> entries() {
            return new ArrayList<>(entries);
        }

        public List<LogEntry> getEntries() {
            return entries();
        }

        public void clear() {
            synchronized (this) {
                entries.clear();
            }
            // Observers are notified only after the monitor is released, so an inline refresh
            // never runs while this store's lock is held.
            notifyObservers();
        }
    }

    private static final LogStore STORE = new LogStore();
    private static final List<LogViewModel> OBSERVERS = new CopyOnWriteArrayList<>();

    public final LogStore logStore = STORE;

    /** Adds a line; the text is a label of the text catalogue or plain (HTML) text. */
    @Override
    public void log(String text) {
        // A new SimpleDateFormat is made per call because that class is not thread-safe and log
        // may be called from any thread. Locale.ROOT keeps the digits ASCII, for example 09:05:03.
        String timestamp = new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new Date());
        logStore.add(new LogEntry(text, new Object[0], timestamp));
        notifyObservers();
    }

    /** Adds the line in red. */
    public void error(String text) {
        log("<font color=\"#FF0000\">" + text + "</font>");
    }

    @Override
    public void clear() {
        logStore.clear();
    }

    public void addObserver(LogViewModel observer) {
        // The contains check keeps one registration per observer, so an observer added twice is
        // still refreshed only once per change.
        if (!OBSERVERS.contains(observer)) {
            OBSERVERS.add(observer);
        }
    }

    public void removeObserver(LogViewModel observer) {
        OBSERVERS.remove(observer);
    }

    private static void notifyObservers() {
        // With no observers, neither a Runnable nor a Handler is created.
        if (OBSERVERS.isEmpty()) {
            return;
        }
        Runnable refresh = () -> {
            for (LogViewModel observer : OBSERVERS) {
                observer.refreshEntries();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            refresh.run();
        } else {
            new Handler(Looper.getMainLooper()).post(refresh);
        }
    }
}
