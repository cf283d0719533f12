/*
 * Dashboard event carrying the text of a ping result, with equality and hash taken from that text
 * alone.
 */
package app.dashboard;

import app.util.ToStringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SetPingResult implements DashboardEvent {
    public final String content;

    public SetPingResult(String content) {
        // Rejecting null here is what lets hashCode dereference content without its own check.
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetPingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, ((SetPingResult) obj).content)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.content.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // ToStringUtils.concat is given the prefix, the content and the closing parenthesis.
        return ToStringUtils.concat("SetPingResult(content=", this.content, ")");
    }
}
