package vpnstate

import app.vpn3.VpnState

/**
 * Applies session steps on the service side: the state goes to [onState], the step to [onSignal]
 * and its text to [log].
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
        onSignal(signal)
    }

    fun send(signal: VpnSignal) = dispatch(signal)
}
