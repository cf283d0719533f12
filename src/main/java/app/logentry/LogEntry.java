/*
 * Immutable record of one log line, compared by value: equals and hashCode cover the label, every
 * args element and the timestamp, so two entries with equal fields count as one in a set or as a
 * map key.
 */
package app.logentry;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * One line of the app log: a text-catalogue label (or plain HTML text), the arguments that fill
 * its placeholders, and the time it was logged ("HH:mm:ss").
 */
public final class LogEntry {
    public final String label;
    public final Object[] args;
    public final String timestamp;

    public LogEntry(String label, Object[] args, String timestamp) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.label = label;
        // The array is kept as passed, so a caller that later changes its elements changes this
        // entry and its hash too.
        this.args = args;
        this.timestamp = timestamp;
    }

    public final String getTimestamp() {
        return this.timestamp;
    }

    public final String timestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LogEntry)) {
            return false;
        }
        LogEntry entry = (LogEntry) other;
        // Arrays.equals compares the arguments element by element, so ["a", 1] equals another
        // ["a", 1] array, where plain array equality would compare only references.
        return label.equals(entry.label) && Arrays.equals(args, entry.args) && timestamp.equals(entry.timestamp);
    }

    @Override
    public int hashCode() {
        return (label.hashCode() * 31 + Arrays.hashCode(args)) * 31 + timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "LogEntry(label=" + label + ", args=" + Arrays.toString(args) + ", timestamp=" + timestamp + ")";
    }
}
