/*
 * Builds the log view for the page on the calling bridge thread. It reads entries from the
 * AppLogger store and the current LogEntryFormatter from the LogViewModel. It then turns each
 * entry into a one-key JSON object and returns the array's text.
 */
package app.bridge3;

import android.webkit.JavascriptInterface;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import java.util.ArrayList;

import app.dashboard.LogViewModel;
import app.dashboard.LogEntryFormatter;
import app.logentry.LogEntry;
import app.log.AppLogger;
import app.ui4.DashboardViewModel;
import app.viewmodel.ViewModelRef;

import org.json.JSONArray;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializes the stored log entries as a JSON array string for the page.
 */
public final class LogListBridge {
    public final ViewModelRef owner;

    public LogListBridge(ViewModelRef owner) {
        this.owner = owner;
    }

    /**
     * Produces one array element per entry, in store order, built from the entry's timestamp and
     * its formatted text. An empty store yields "[]". The formatter is fetched once and reused for
     * every entry.
     */
    @JavascriptInterface
    public final String execute() {
        DashboardViewModel dashboardViewModel =
            (DashboardViewModel) this.owner.viewModel;

        LogViewModel controller =
            dashboardViewModel.logController;

        Iterable entries =
            ((AppLogger) controller.logger).logStore.entries();

        LogEntryFormatter formatter =
            (LogEntryFormatter) controller.formatter.getValue();

        // collectionSizeOrDefault sizes the list to the entry count when entries is a Collection
        // and to 10 otherwise; this affects only the initial capacity.
        ArrayList data = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));

        // The unchecked cast assumes every stored element is a LogEntry.
        for (LogEntry entry : (Iterable<LogEntry>) entries) {
            formatter.getClass();

            Intrinsics.checkNotNullParameter(entry, "entry");

            String timestamp = entry.getTimestamp();
            String text = formatter.formatText(entry);

            // Each element is a single-entry map keyed by the timestamp, and JSONArray wraps each
            // map as an object. For example, an entry with timestamp T and text X becomes
            // {"T":"X"}.
            data.add(
                MapsKt.mapOf(
                    new Pair(timestamp, text)
                )
            );
        }

        // The list holds one element per entry, so the array length always equals the entry count.
        String json =
            new JSONArray(data).toString();

        Intrinsics.checkNotNullExpressionValue(json, "toString(...)");

        return json;
    }
}
