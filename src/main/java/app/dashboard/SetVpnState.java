/*
 * Dashboard event carrying a VpnState; equality compares the state by reference and the hash is
 * the state's own hash.
 */
package app.dashboard;

import app.vpn3.VpnState;

public final class SetVpnState implements DashboardEvent {
    public final VpnState state;

    public SetVpnState(VpnState vpnState) {
        this.state = vpnState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetVpnState)) {
            return false;
        }
        // Reference comparison: two events holding distinct but equal VpnState objects are not
        // equal.
        if (this.state != ((SetVpnState) obj).state) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Throws when state is null, since the constructor does not reject it.
        return this.state.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SetVpnState(state=" + this.state + ")";
    }
}
