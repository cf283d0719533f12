/*
 * Defines connection states, each with an upper-case label, and maps each state to an AppTextKey
 * for the UI.
 */
package app.vpn3;

import kotlin.NoWhenBranchMatchedException;
import app.config.AppTextKey;
import app.config.AppTextKeys;
import app.work3.EnumCompanion;

public enum VpnState {
    Connected("CONNECTED"),
    Disconnected("DISCONNECTED"),
    Connecting("CONNECTING"),
    Stopping("STOPPING"),
    NoNetwork("NO_NETWORK"),
    Auth("AUTH"),
    AuthFailed("AUTH_FAILED");

    public static final EnumCompanion Companion = new EnumCompanion();
    public final String label;

    private VpnState(String label) {
        this.label = label;
    }

    public final AppTextKey toUiState() {
        // The switch keys on ordinal, so reordering the constants would pair them with the wrong
        // keys. For example, Stopping is ordinal 3 and yields STOPPING. With seven constants, the
        // default branch cannot be reached.
        switch (ordinal()) {
            case 0:
                return AppTextKeys.CONNECTED;
            case 1:
                return AppTextKeys.DISCONNECTED;
            case 2:
                return AppTextKeys.CONNECTING;
            case 3:
                return AppTextKeys.STOPPING;
            case 4:
                return AppTextKeys.NO_NETWORK;
            case 5:
                return AppTextKeys.AUTH;
            case 6:
                return AppTextKeys.AUTH_FAILED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
