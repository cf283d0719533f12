/*
 * Dashboard event carrying a ReloadRequest, with equality and hash delegated to that request and a
 * toString of the form RequestReload(request=...).
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

public final class RequestReload implements DashboardEvent {
    public final ReloadRequest request;

    /**
     * The request is not null-checked; a null is accepted and compared by equals without error,
     * but hashCode then throws.
     */
    public RequestReload(ReloadRequest reloadRequest) {
        this.request = reloadRequest;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestReload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.request, ((RequestReload) obj).request)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "RequestReload(request=" + this.request + ")";
    }
}
