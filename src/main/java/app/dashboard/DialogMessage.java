/*
 * Immutable title and content pair with value equality, a hash combining both strings, and a
 * readable toString.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class DialogMessage {
    public final String content;
    public final String title;

    public DialogMessage(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogMessage)) {
            return false;
        }
        DialogMessage dialogMessage = (DialogMessage) obj;
        if (!Intrinsics.areEqual(this.title, dialogMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, dialogMessage.content)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Uses the usual 31 multiplier: a title "a" (hash 97) and content "b" (hash 98) give
        // 97*31+98 = 3105. Both fields must be non-null or this throws.
        return this.content.hashCode() + (this.title.hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DialogMessage(title=" + this.title + ", content=" + this.content + ")";
    }
}
