/*
 * Holds one session's config and connection reference, plus a client handle that is set later.
 */
package session

import binding.ClientBinding
import connection.ConnectionRef
import connection.SessionConfig

/** A running QUATANIX session: its config, socket pipeline and DTProto client. */
class TunnelSession(val config: SessionConfig, val connectionRef: ConnectionRef) {
    /**
     * Volatile, so a handle set on one thread is visible to a SessionStarter running on another.
     */
    @Volatile var clientHandle: ClientBinding? = null
}
