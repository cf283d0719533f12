/*
 * Wraps a status listener so texts from a session that is no longer current are dropped; the guard
 * is checked on every call, at delivery time.
 */
package connection

import guard.SessionGuard

/** Status texts of the DTProto client, passed on while the session is current. */
class StatusCallback(val guard: SessionGuard, val onEvent: (String) -> Unit) : (String) -> Unit {
    override fun invoke(status: String) {
        if (guard.allows()) onEvent(status)
    }
}
