/*
 * Gives read access to one connection's current socket, which may be null.
 */
package wrappers

import java.net.Socket

/** Holds the socket of one connection, or null while none is open. */
interface SocketHolder {
    val socket: Socket?
}
