/*
 * Wraps a Trilead Connection over a socket the caller has already opened. connectOver starts a
 * loopback listener and a bridge thread and gives the library that listener as its HTTP proxy. The
 * bridge answers the library's CONNECT itself and then splices the library's socket to the given
 * one. Call connectOver before authenticateWithPassword and open, which throw while there is no
 * connection. close and broadcastError clear the connection and both monitor copies and close the
 * bridge, after which connectOver can run again.
 */
package hub

import com.trilead.ssh2.Connection
import com.trilead.ssh2.ConnectionMonitor
import com.trilead.ssh2.HTTPProxyData
import java.io.Closeable
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.Vector

/**
 * The SSH client connection of a tunnel, on the Trilead SSH-2 library. [connectionMonitors] holds the
 * connection monitors; [monitor] and [recorder] are the copies the live transport informs.
 * The transport runs over a socket the app's pipeline built: Trilead reaches it through a
 * one-shot loopback CONNECT bridge, since the library opens its own socket.
 */
class SshConnection(val port: Int, val host: String) {
    /**
     * Holds a snapshot of the monitor list, which the transport's monitor reads through this
     * holder.
     */
    class ListenerCopy(@Volatile var listeners: Vector<*>)

    val connectionMonitors: Vector<Any?> = Vector()
    @Volatile var monitor: ListenerCopy? = null
    @Volatile var recorder: ListenerCopy? = null
    @Volatile var connection: Connection? = null
    /**
     * Closes both the loopback listener and the given socket; connectOver sets it and close clears
     * it.
     */
    private var bridge: Closeable? = null

    /** Runs the SSH handshake over [socket]. */
    @Throws(IOException::class)
    fun connectOver(socket: Socket, timeoutMs: Int) {
        // Calling connectOver a second time without close in between throws, because only close
        // resets connection to null.
        if (connection != null) throw IOException("Connection to $host is already in connected state!")
        // Port 0 takes any free port, and backlog 1 fits the bridge's single client, the library's
        // proxy connection.
        val server = ServerSocket(0, 1, InetAddress.getLoopbackAddress())
        val relay = Thread({ bridge(server, socket) }, "SshBridge")
        relay.isDaemon = true
        relay.start()
        bridge = Closeable { server.close(); socket.close() }
        val conn = Connection(host, port)
        conn.setProxyData(HTTPProxyData("127.0.0.1", server.localPort))
        // Each copy is cloned now, so monitors added later are not seen by this transport; monitor
        // and recorder are separate clones.
        val copy = ListenerCopy(connectionMonitors.clone() as Vector<*>)
        monitor = copy
        recorder = ListenerCopy(connectionMonitors.clone() as Vector<*>)
        conn.addConnectionMonitor(ConnectionMonitor { reason -> inform(copy.listeners, reason) })
        connection = conn
        try {
            // The same timeout covers connect and key exchange. On failure, close releases the
            // bridge and the given socket before the error is rethrown.
            conn.connect({ _, _, _, _ -> true }, timeoutMs, timeoutMs)
        } catch (e: IOException) {
            close(e)
            throw e
        }
    }

    /** Password login; false when the server refuses it, and then the transport is closed. */
    @Throws(IOException::class)
    fun authenticateWithPassword(username: String?, password: String?): Boolean {
        val conn = connection ?: throw IOException("Not connected")
        val accepted = try {
            conn.authenticateWithPassword(username, password)
        } catch (e: IOException) {
            close(e)
            throw e
        }
        // No other login follows a refused one, so its session is not left open on the server.
        if (!accepted) close(Throwable("Authentication failed"))
        return accepted
    }

    /** Starts the SOCKS forwarder on 127.0.0.1:[localPort] with up to [maxThread] clients. */
    @Throws(IOException::class)
    fun open(localPort: Int, maxThread: Int): ForwardSession {
        val conn = connection ?: throw IOException("Not connected")
        return ForwardSession(conn, localPort, maxThread)
    }

    /** Tells the monitors of the live transport that the connection ended, then closes it. */
    fun broadcastError(reason: Throwable) {
        // Informs the recorder copy's monitors, if a transport is live, before close clears the
        // copy.
        recorder?.let { inform(it.listeners, reason) }
        close(reason)
    }

    fun close(reason: Throwable) {
        val conn = connection
        // The fields are cleared before anything is closed, so during the close other callers
        // already see no connection.
        connection = null
        monitor = null
        recorder = null
        runCatching { bridge?.close() }
        bridge = null
        conn?.close()
    }

    private fun inform(listeners: Vector<*>, reason: Throwable) {
        // Elements that are not ConnectionMonitor are skipped.
        for (listener in listeners) (listener as? ConnectionMonitor)?.connectionLost(reason)
    }

    private fun bridge(server: ServerSocket, upstream: Socket) {
        try {
            val client = server.accept()
            // The listener closes after its one client, so nothing else can connect to the bridge
            // port.
            server.close()
            val input = client.getInputStream()
            // The CONNECT request of the library is answered locally; the pipeline already reached the server.
            var matched = 0
            while (matched < 4) {
                val b = input.read()
                if (b < 0) return
                // Counts the CR LF CR LF that ends the request headers: an expected byte advances
                // the count and any other byte resets it to zero, so "...\r\n\r\n" reaches 4.
                matched = if ((matched % 2 == 0 && b == '\r'.code) || (matched % 2 == 1 && b == '\n'.code)) matched + 1 else 0
            }
            // The success reply is sent before any data, so the library starts SSH over a stream
            // that already reaches the server.
            client.getOutputStream().apply { write("HTTP/1.0 200 Connection established\r\n\r\n".toByteArray()); flush() }
            // Down and up copying run on two daemon threads; when either stream ends, both sockets
            // close, which ends the other copy.
            pump(upstream.getInputStream(), client.getOutputStream(), listOf(client, upstream), "SshBridge-Down")
            pump(input, upstream.getOutputStream(), listOf(client, upstream), "SshBridge-Up")
        } catch (e: IOException) {
            // A failure before the copy threads start closes the given socket, which ends the
            // session.
            runCatching { upstream.close() }
        }
    }

    companion object {
        /**
         * Copies in 16 KiB chunks on a named daemon thread and closes every closeable when the
         * copy ends or fails; returns the thread already started.
         */
        fun pump(from: InputStream, to: OutputStream, closeables: List<Closeable>, name: String): Thread {
            val thread = Thread({
                try {
                    from.copyTo(to, 16 * 1024)
                } catch (_: IOException) {
                } finally {
                    closeables.forEach { runCatching { it.close() } }
                }
            }, name)
            thread.isDaemon = true
            thread.start()
            return thread
        }
    }
}
