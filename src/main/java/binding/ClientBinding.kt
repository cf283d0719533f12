/*
 * Adapts the DTProto client's status callback to the app's StatusCallback, passing each status
 * text through unchanged.
 */
package binding

import connection.StatusCallback
import libDTProto.LibDTProto

/** Kind 3 holds the DTProto client ([target]); kind 4 delivers its status texts to a StatusCallback. */
class ClientBinding(val kind: Int, val target: Any) : LibDTProto.StatusHandler {
    override fun onStatus(status: String) {
        (target as StatusCallback).invoke(status)
    }
}
