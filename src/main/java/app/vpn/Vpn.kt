/*
 * Holds the latest VPN state. Volatile, so a write on a service thread is seen by the screen
 * thread.
 */
package app.vpn

import app.vpn3.VpnState

/** The VPN state as last reported to the screen. */
class Vpn {
    @Volatile var state: VpnState = VpnState.Disconnected
}
