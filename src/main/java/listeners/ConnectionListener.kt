/*
 * One-method callback that takes progress text while connection attempts run; usable as a lambda.
 */
package listeners

/** Receives the progress texts of a connection race (e.g. how many sockets are tried). */
fun interface ConnectionListener {
    fun showMessage(message: String)
}
