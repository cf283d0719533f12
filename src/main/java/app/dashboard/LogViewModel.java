/*
 * Holds the dashboard's log lines: refreshEntries reads every stored entry from the logger,
 * formats each with a lazily built formatter, publishes the list, then fires a change event. Both
 * LiveData fields are set with setValue, so refreshEntries must run on the main thread.
 */
package app.dashboard;

import app.db.ValueProvider;
import app.log.AppLogger;
import app.log.Logger;
import app.logentry.LogEntry;
import app.ui4.ConsumableEvent;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import java.util.ArrayList;

public final class LogViewModel {
    public final androidx.lifecycle.MutableLiveData entriesLive;
    public final androidx.lifecycle.MutableLiveData entriesChanged;

    public final Logger logger;
    public final DeviceInfoLogger logBootstrap;
    public final Lazy formatter;

    public LogViewModel(Logger logger, DeviceInfoLogger logBootstrap) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(logBootstrap, "logBootstrap");
        this.logger = logger;
        this.logBootstrap = logBootstrap;
        this.entriesLive = new androidx.lifecycle.MutableLiveData();
        this.entriesChanged = new androidx.lifecycle.MutableLiveData();
        // The formatter comes from ValueProvider(10) and is only created on first use in
        // refreshEntries.
        this.formatter = LazyKt.lazy(new ValueProvider(10));
    }

    public void refreshEntries() {
        // Requires logger to be an AppLogger; any other Logger throws ClassCastException here.
        Iterable entries = ((AppLogger) logger).logStore.entries();
        LogEntryFormatter formatter = (LogEntryFormatter) this.formatter.getValue();
        // Presizes the list to the entry count when entries is a Collection, otherwise to 10.
        ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object entry : entries) {
            lines.add(formatter.formatEntry((LogEntry) entry));
        }
        // Published before the change event, so observers of entriesChanged already find the new
        // lines in entriesLive.
        entriesLive.setValue(lines);
        // The page hears of the change (no payload) and reads the entries again.
        entriesChanged.setValue(new ConsumableEvent(null));
    }
}
