/*
 * Pairs each session step's service state with the signal broadcast for it. The steps are shared
 * constants without text, and withText returns a copy with a log text, leaving the constant
 * unchanged.
 */
package vpnstate

import app.vpn3.VpnState
import messaging.ConnectionState

/**
 * One step of an SSH session: the service-side [state], the [signal] broadcast to the screen and
 * an optional log [text].
 */
class VpnSignal(val state: VpnState?, val signal: ConnectionState?, val text: String? = null) {
    /** The same step with a log text. */
    fun withText(text: String): VpnSignal = VpnSignal(state, signal, text)
}

object VpnSignals {
    @JvmField val connecting = VpnSignal(VpnState.Connecting, ConnectionState.Starting)
    @JvmField val authenticating = VpnSignal(VpnState.Auth, ConnectionState.Authenticating)
    /**
     * running shares VpnState.Connecting with connecting, so a lookup by state alone cannot tell
     * them apart. VpnStateDispatcher.onState leaves running out of its list, so Connecting always
     * resolves to connecting.
     */
    @JvmField val running = VpnSignal(VpnState.Connecting, ConnectionState.Running)
    @JvmField val connected = VpnSignal(VpnState.Connected, ConnectionState.StartSucceeded)
    @JvmField val error = VpnSignal(VpnState.AuthFailed, ConnectionState.AuthFailed)
    // A stop reports the service as not running: the screen and the tile take it as stopped, and
    // the session runtime (ping probe, ads countdown) ends on it.
    @JvmField val disconnected = VpnSignal(VpnState.Disconnected, ConnectionState.NotRunning)
}
