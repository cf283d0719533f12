/*
 * Opens the first socket of the pipeline. It resolves the endpoint host and tries each address in
 * turn until one connects, and adds every socket it creates to the holder's list before using it,
 * including sockets that later fail and are closed.
 */
package factories

import app.profile.MultiHolder
import connection.ConnectionContext
import endpoint.Endpoint
import network.HostManager
import pipeline.PipelineStage
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList

/** First stage: a protected TCP connection to the endpoint, trying each resolved address. */
class DirectFactory(val hostManager: HostManager, val context: ConnectionContext, val holder: MultiHolder) : PipelineStage {
    override fun open(previous: Socket?, source: Any?): Socket {
        val endpoint = source as Endpoint
        var failure: IOException? = null
        for (address in hostManager.resolve(endpoint.host)) {
            val socket = Socket()
            @Suppress("UNCHECKED_CAST")
            (holder.value as CopyOnWriteArrayList<Socket>).add(socket)
            try {
                // A socket that cannot be protected is treated like a failed connect, and the loop
                // moves on to the next address.
                if (!hostManager.protect(socket)) throw IOException("Socket could not be protected")
                socket.tcpNoDelay = true
                socket.connect(InetSocketAddress(address, endpoint.port), context.connectTimeoutMs)
                socket.soTimeout = context.readTimeoutMs
                // The read timeout is set only after connect succeeds; connect itself uses the
                // context's connect timeout.
                return socket
            } catch (e: IOException) {
                runCatching { socket.close() }
                failure = e
            }
        }
        // The last address's failure is rethrown; if resolve returned no addresses, a new
        // IOException names the host.
        throw failure ?: IOException("No address for " + endpoint.host)
    }
}
