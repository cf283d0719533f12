/*
 * Builds display lines for log entries: the label is looked up in a text catalog obtained on each
 * call, formatted with the entry's arguments, and prefixed by the entry's timestamp. Any exception
 * during lookup or formatting falls back to the raw label.
 */
package app.dashboard;

import app.config.TextCatalog;
import app.config.AppText;
import app.logentry.LogEntry;
import app.ui.main.ViewActionRef;
import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class LogEntryFormatter {
    public final ViewActionRef localizerProvider;

    public LogEntryFormatter(ViewActionRef localizerProvider) {
        this.localizerProvider = localizerProvider;
    }

    public String formatText(LogEntry entry) {
        Object text;
        try {
            TextCatalog catalog = (TextCatalog) localizerProvider.invoke();
            String label = entry.label;
            Object[] argsArray = entry.args;
            Object[] args = Arrays.copyOf(argsArray, argsArray.length);
            Intrinsics.checkNotNullParameter(label, "labelOrText");
            Intrinsics.checkNotNullParameter(args, "args");
            AppText localized = catalog.find(label);
            if (localized == null) {
                // An unknown label becomes its own text, so plain messages pass through unchanged.
                localized = new AppText(label, label, null);
            }
            // With no arguments the localized text is used as is; otherwise the result of format
            // supplies the value.
            text = (args.length != 0 ? localized.format(Arrays.copyOf(args, args.length)) : localized).value;
        } catch (Throwable error) {
            text = kotlin.ResultKt.createFailure(error);
        }
        String label = entry.label;

        // On failure the raw label is shown instead.
        return (String) (text instanceof kotlin.Result.Failure ? label : text);
    }

    public String formatEntry(LogEntry entry) {
        Intrinsics.checkNotNullParameter(entry, "entry");
        // For example, timestamp "12:00" and text "Started" give "12:00 - Started".
        return entry.timestamp() + " - " + formatText(entry);
    }
}
