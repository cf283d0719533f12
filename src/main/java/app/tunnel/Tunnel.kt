/*
 * A handle to a session carrier whose one operation is closing it.
 */
package app.tunnel

/** An open carrier of a VPN session; [close] ends it and every socket it opened. */
interface Tunnel {
    fun close()
}
