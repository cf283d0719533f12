/*
 * Holds the current socket pipeline in a volatile field, so a replacement made on one thread is
 * seen on others. openSocket returns null while no pipeline is set.
 */
package connection

import pipeline.SocketPipeline
import java.net.Socket

/** The session's socket pipeline; [openSocket] opens a carrier socket through it. */
class ConnectionRef {
    @Volatile var connection: SocketPipeline? = null

    fun openSocket(): Socket? = connection?.createSocket()
}
