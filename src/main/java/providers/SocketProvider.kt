/*
 * One-method supplier of an object, usable as a lambda; the result may be null.
 */
package providers

/** Supplies the socket holder a racer closes when it is closed. */
fun interface SocketProvider {
    fun get(): Any?
}
