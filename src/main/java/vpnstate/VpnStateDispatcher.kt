/*
 * Carries out session steps in a fixed order inside dispatch: apply the state, log the text,
 * broadcast the signal, notify onSignal. onState maps a bare state back to its constant step.
 * listener bypasses everything except applying the state.
 */
package vpnstate

import app.vpn3.VpnState

/**
 * Applies session steps on the service side: the state goes to [apply], the step's signal is
 * broadcast from the running VPN service to the screen and the tile, then the step goes to
 * [onSignal] and its text to [log].
 */
class VpnStateDispatcher(
    val apply: ((VpnState) -> Unit)?,
    val onSignal: (VpnSignal) -> Unit,
    val log: (String) -> Unit,
) {
    /** Applies a state set on its own (a start's Connecting) and broadcasts the step it stands for. */
    val onState: ((VpnState) -> Unit)? = if (apply == null) null else {
        { state: VpnState ->
            val step = listOf(VpnSignals.connecting, VpnSignals.authenticating, VpnSignals.connected, VpnSignals.error, VpnSignals.disconnected)
            // A state that matches no step is dispatched with a null signal. It is still applied
            // and passed to onSignal, but nothing is broadcast.
            dispatch(step.firstOrNull { it.state == state } ?: VpnSignal(state, null))
        }
    }

    /** Applies the state only: the failed login's signal was already sent with its text. */
    val listener: ((VpnState) -> Unit)? get() = apply

    fun dispatch(signal: VpnSignal) {
        val state = signal.state
        if (state != null) apply?.invoke(state)
        signal.text?.let(log)
        // Broadcasts only while SshVpnController holds a service and the step has a signal. In
        // every other case the remaining steps still run.
        app.vpn.SshVpnController.service?.let { service -> signal.signal?.send(service, "") }
        onSignal(signal)
    }

    fun send(signal: VpnSignal) = dispatch(signal)
}
