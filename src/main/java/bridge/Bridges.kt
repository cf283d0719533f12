/*
 * Wraps DTProto handler interfaces around app callbacks; the dial path checks the session guard
 * before any socket is created.
 */
package bridge

import callback.ConnectCallback
import guard.SessionGuard
import libDTProto.LibDTProto
import java.net.Socket

/** Guarded DTProto callbacks: kind 2 connect events, kind 1 carrier sockets (tcp protocol). */
class GuardedCallback(val guard: SessionGuard, val kind: Int, val target: Any) :
    LibDTProto.ConnectHandler, LibDTProto.TCPSocketHandler {
    override fun onConnect(connected: Boolean, reason: String) {
        (target as ConnectCallback).onConnect(connected, reason)
    }

    @Suppress("UNCHECKED_CAST")
    override fun dial(host: String, port: Long): Socket? {
        // A stale session gets an exception instead of a socket, so the client cannot open a
        // carrier for it; host and port are not passed on to the target.
        if (!guard.allows()) throw IllegalStateException("Session is no longer current")
        return (target as () -> Socket?)()
    }
}

/** The DTProto client's log lines go to the app log. */
class LogSink(val forwarder: (String) -> Unit) : LibDTProto.LogHandler {
    override fun log(message: String) = forwarder(message)
}
