/*
 * Produces a new dashboard state in which the one text field chosen by field is replaced by text.
 */
package shared;

import app.dashboard.MainDashboardState;
import kotlin.jvm.internal.Intrinsics;

/**
 * A status-card reducer for a network change: field 1 takes the device's local IP address, field
 * 0 the name of the active network. The other fields are carried over.
 */
public final class InfoUpdate implements kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * 1 selects the local IP address; any other value, not only 0, selects the network name.
     */
    public final int field;
    public final String text;

    public InfoUpdate(int field, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.field = field;
        this.text = text;
    }

    @Override
    public Object invoke(Object obj) {
        MainDashboardState state = (MainDashboardState) obj;
        // A null state throws before any copy is made.
        Intrinsics.checkNotNullParameter(state, "state");
        if (field == 1) {
            // Mask 55 keeps every field except localIpAddress.
            return MainDashboardState.copy(state, null, 0, null, text, null, false, 55);
        }
        // Mask 59 keeps every field except networkName.
        return MainDashboardState.copy(state, null, 0, text, null, null, false, 59);
    }
}
