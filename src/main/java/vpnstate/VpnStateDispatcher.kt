package vpnstate

import app.vpn3.VpnState

/**
 * Applies session steps on the service side: the state goes to [onState], the step's signal is
 * broadcast from the running VPN service to the screen and the tile, then the step goes to
 * [onSignal] and its text to [log].
 */
class VpnStateDispatcher(
    val onState: ((VpnState) -> Unit)?,
    val onSignal: (VpnSignal) -> Unit,
    val log: (String) -> Unit,
) {
    val listener: ((VpnState) -> Unit)? get() = onState

    fun dispatch(signal: VpnSignal) {
        val state = signal.state
        if (state != null) onState?.invoke(state)
        signal.text?.let(log)
        app.vpn.SshVpnController.service?.let { service -> signal.signal?.send(service, "") }
        onSignal(signal)
    }

    fun send(signal: VpnSignal) = dispatch(signal)
}
