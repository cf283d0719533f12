/*
 * Callable that, for kind 2, connects a new socket to the attempt's address within its timeout;
 * any other kind throws IllegalArgumentException when called.
 */
package handlers

import java.net.Socket
import java.util.concurrent.Callable
import scope.ConnectAttempt

/**
 * Socket task class; [kind] picks the body. Kind 2 (built by DispatchLambda kind 15 for a
 * SocketRacer) connects a new socket to the attempt's address and returns it; a failed connect
 * closes the socket and throws, so invokeAny moves on to the other attempts.
 */
class SocketConnectTask(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val context: ConnectAttempt,
) : Callable<Socket> {
    override fun call(): Socket = when (kind) {
        2 -> {
            val socket = Socket()
            try {
                socket.connect(context.address, context.timeoutMillis)
            } catch (e: Throwable) {
                // The socket is closed before the error is rethrown, so a failed attempt leaves no
                // socket open behind it.
                socket.close()
                throw e
            }
            socket
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}
