/*
 * Ignores events once the guard rejects the session; a successful connect does nothing, and a
 * failure passes its reason to onClosed.
 */
package callback

import guard.SessionGuard
import session.TunnelSession

/** Connect events of the DTProto client: a lost connection of the current session runs [onClosed]. */
class ConnectCallback(val guard: SessionGuard, val session: TunnelSession, val onClosed: (Any?) -> Any?) {
    fun onConnect(connected: Boolean, reason: String) {
        if (!guard.allows()) return
        if (!connected) onClosed(reason)
    }
}
