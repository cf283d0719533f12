/*
 * Linear lookup over VpnState's constants by exact, case-sensitive label; an unknown or null label
 * returns null.
 */
package app.work3;

import app.vpn3.VpnState;

/**
 * Companion of VpnState: finds a state by its upper-snake label.
 */
public final class EnumCompanion {
    public final VpnState fromLabel(String label) {
        for (VpnState state : VpnState.values()) {
            if (state.label.equals(label)) {
                return state;
            }
        }
        return null;
    }
}
