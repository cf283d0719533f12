/*
 * Runs a blocking accept loop on a daemon thread and turns each client into a tracked
 * ProxyConnection. start binds first, so a busy port throws before any thread exists; stop closes
 * the socket to end the loop and closes every tracked connection.
 */
package app.network

import app.dispatch2.CallbackRouter
import app.proxy.ProxyConnection
import java.io.IOException
import java.net.InetSocketAddress
import java.nio.channels.ServerSocketChannel

/**
 * The hotspot's HTTP proxy server: accepts clients on [port] (all interfaces) and runs one
 * ProxyConnection per client; finished connections remove themselves from [connections].
 */
class HotspotProxyServer(val port: Int) {
    val connections: MutableList<ProxyConnection> = ArrayList()
    @Volatile var server: ServerSocketChannel? = null
    @Volatile var acceptThread: Thread? = null

    @Throws(IOException::class)
    fun start() {
        val channel = ServerSocketChannel.open()
        channel.bind(InetSocketAddress(port))
        server = channel
        // The same callback object is handed to every ProxyConnection this server creates.
        val release = CallbackRouter(1, this, HotspotProxyServer::class.java, "release", "release(Lapp/proxy/ProxyConnection;)V", 0, 0, 18)
        acceptThread = Thread({
            try {
                // Closing the channel from stop makes a blocked accept throw, which ends this loop
                // through the catch below.
                while (channel.isOpen) {
                    val client = channel.accept()
                    val connection = ProxyConnection(client, release)
                    synchronized(connections) { connections.add(connection) }
                    connection.start()
                }
            } catch (_: IOException) {
                // the server socket was closed
            }
        }, "HotspotProxy").apply { isDaemon = true; start() }
    }

    fun stop() {
        runCatching { server?.close() }
        server = null
        // Copy and clear under the lock, then close outside it, so no connection is closed while
        // the list is held.
        val open = synchronized(connections) { connections.toList().also { connections.clear() } }
        open.forEach { it.closeChannels() }
        acceptThread?.interrupt()
        acceptThread = null
    }

    val isRunning: Boolean get() = server?.isOpen == true
}
