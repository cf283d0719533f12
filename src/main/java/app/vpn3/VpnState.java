package app.vpn3;

import kotlin.NoWhenBranchMatchedException;
import app.config.AppTextKey;
import app.config.ClipboardLabel;
import app.work3.EnumCompanion;

/**
 * Each constant carries its upper-snake label. toUiState depends on the declaration order below.
 */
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

    private VpnState(String str) {
        this.label = str;
    }

    /**
     * Switches on ordinal, so reordering or inserting constants silently maps states to the wrong
     * text. With seven constants, the default is unreachable.
     */
    public final AppTextKey toUiState() {
        switch (ordinal()) {
            case 0:
                return ClipboardLabel.CONNECTED;
            case 1:
                return ClipboardLabel.DISCONNECTED;
            case 2:
                return ClipboardLabel.CONNECTING;
            case 3:
                return ClipboardLabel.STOPPING;
            case 4:
                return ClipboardLabel.NO_NETWORK;
            case 5:
                return ClipboardLabel.AUTH;
            case 6:
                return ClipboardLabel.AUTH_FAILED;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
