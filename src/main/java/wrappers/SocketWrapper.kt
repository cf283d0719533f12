/*
 * Lets the socket be swapped at any time. close clears the field before closing the socket, so a
 * repeated close does nothing.
 */
package wrappers

import java.io.Closeable
import java.net.Socket

/** A [SocketHolder] whose socket can be swapped; [close] closes the held socket and drops it. */
class SocketWrapper(@Volatile override var socket: Socket? = null) : SocketHolder, Closeable {
    override fun close() {
        val current = socket
        socket = null
        current?.close()
    }
}
