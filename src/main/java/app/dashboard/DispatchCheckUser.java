/*
 * Dashboard event wrapping a CheckUserState; two events are equal when their wrapped states are
 * equal, and the hash is the wrapped state's own hash.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchCheckUser implements DashboardEvent {
    public final CheckUserState event;

    public DispatchCheckUser(CheckUserState checkUserState) {
        this.event = checkUserState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DispatchCheckUser)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.event, ((DispatchCheckUser) obj).event)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws on a null event, since the constructor accepts null and equals tolerates it.
        return this.event.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "DispatchCheckUser(event=" + this.event + ")";
    }
}
