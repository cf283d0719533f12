/*
 * Immutable value whose hash combines both fields with the usual 31 multiplier and whose toString
 * prints Envelope(signal=..., content=...).
 */
package messaging;

import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs a connection state with text content. Equality compares signal by reference and content
 * with Intrinsics.areEqual.
 */
public final class Envelope {
    public final String content;
    public final ConnectionState signal;

    /**
     * Neither argument is null-checked; equality tolerates nulls, but hashCode throws if either
     * field is null.
     */
    public Envelope(ConnectionState connectionState, String content) {
        this.signal = connectionState;
        this.content = content;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        if (this.signal != envelope.signal) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, envelope.content)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For example a signal hash of 2 and content "b" (hash 98) give 2*31+98 = 160.
        return this.content.hashCode() + (this.signal.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Envelope(signal=" + this.signal + ", content=" + this.content + ")";
    }
}
