/*
 * Layers TLS over the previous socket, using the stage's template text both as the host passed to
 * the socket factory and as the SNI name. The SSLSocket is added to the holder's list, and because
 * autoClose is true, closing it also closes the socket underneath.
 */
package factories

import app.profile.MultiHolder
import pipeline.PipelineStage
import tls.TlsContextFactory
import util.core.TextTemplate
import java.io.IOException
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import javax.net.ssl.SNIHostName
import javax.net.ssl.SSLSocket

/** TLS stage: wraps the previous socket in TLS with the configured server name (SNI). */
class TlsFactory(val contextFactory: TlsContextFactory, val holder: MultiHolder) : PipelineStage {
    override fun open(previous: Socket?, source: Any?): Socket {
        val socket = previous ?: throw IOException("TLS stage needs a connection")
        val serverName = (source as TextTemplate).template
        val tls = contextFactory.socketFactory()
            .createSocket(socket, serverName, socket.port, true) as SSLSocket
        @Suppress("UNCHECKED_CAST")
        (holder.value as CopyOnWriteArrayList<Socket>).add(tls)
        val parameters = tls.sslParameters
        // Setting serverNames explicitly puts this name into SNI. The handshake then runs before
        // the socket is returned, so a failed handshake throws out of open.
        parameters.serverNames = listOf(SNIHostName(serverName))
        tls.sslParameters = parameters
        tls.startHandshake()
        contextFactory.options.log("TLS " + tls.session.protocol + " with " + serverName)
        return tls
    }
}
