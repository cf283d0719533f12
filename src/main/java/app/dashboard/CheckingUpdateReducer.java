/*
 * Builds a copy of a MainDashboardState in which only the update-check flag is replaced by the
 * value fixed at construction; every other field comes from the state passed in.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class CheckingUpdateReducer implements Function1 {
    public final boolean isCheckingAppUpdate;

    public CheckingUpdateReducer(boolean isCheckingAppUpdate) {
        this.isCheckingAppUpdate = isCheckingAppUpdate;
    }

    @Override
    public final Object invoke(Object obj) {
        MainDashboardState dashboard = (MainDashboardState) obj;
        // A null state passes the cast above but throws here, before copy reads any of its fields.
        Intrinsics.checkNotNullParameter(dashboard, "dashboard");
        // Mask 31 keeps every field except isCheckingAppUpdate from the current state.
        return MainDashboardState.copy(dashboard, null, 0, null, null, null, this.isCheckingAppUpdate, 31);
    }
}
