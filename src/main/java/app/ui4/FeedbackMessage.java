/*
 * Value object pairing a non-null text with a FeedbackKind, with equality, hashing and a string
 * form built from both fields.
 */
package app.ui4;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackMessage {

    public final String text;
    public final FeedbackKind kind;

    public FeedbackMessage(String text, FeedbackKind kind) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackMessage)) {
            return false;
        }
        FeedbackMessage feedbackMessage = (FeedbackMessage) obj;
        return Intrinsics.areEqual(this.text, feedbackMessage.text) && this.kind == feedbackMessage.kind;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the text hash plus the kind hash, consistent with equals comparing
        // both fields.
        return this.kind.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedbackMessage(text=" + this.text + ", kind=" + this.kind + ")";
    }
}
