/*
 * Runs a local SOCKS proxy. Constructing the object binds the loopback listener and starts a
 * daemon thread that accepts clients and hands each one to a fixed pool. A worker parses the
 * request, opens an SSH local stream forwarder to the target, answers success or failure, then
 * copies data both ways until one side ends. Closing the listener stops the accept loop, which
 * then stops the pool.
 */
package hub

import com.trilead.ssh2.Connection
import java.io.DataInputStream
import java.io.IOException
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

/**
 * Dynamic port forwarding: a SOCKS 4/4a/5 (CONNECT, no auth) listener on 127.0.0.1:port whose
 * clients are carried over SSH direct-tcpip channels. [channel] and [impl] expose the listening
 * socket; closing it ends the forwarder.
 */
class ForwardSession(val connection: Connection, localPort: Int, maxThread: Int) {
    class Channel(val socket: ServerSocket)

    /**
     * Bound to the loopback address only, with a backlog of 50; a port already in use makes the
     * constructor throw.
     */
    val channel: Channel = Channel(ServerSocket(localPort, 50, InetAddress.getLoopbackAddress()))
    val impl: Channel get() = channel
    /**
     * At least one worker, even for zero or negative maxThread. Each worker serves one client for
     * its whole session, so maxThread bounds concurrent clients and later ones wait in the pool's
     * queue.
     */
    private val workers = Executors.newFixedThreadPool(maxThread.coerceAtLeast(1))

    init {
        val acceptor = Thread({ acceptLoop() }, "SocksForwarder")
        acceptor.isDaemon = true
        acceptor.start()
    }

    private fun acceptLoop() {
        try {
            while (!channel.socket.isClosed) {
                val client = channel.socket.accept()
                try {
                    // A pool that is already shut down rejects the task, and the client is then
                    // closed rather than left open unserved.
                    workers.execute { serve(client) }
                } catch (e: RejectedExecutionException) {
                    client.close()
                }
            }
        } catch (_: IOException) {
        } finally {
            workers.shutdownNow()
        }
    }

    private fun serve(client: Socket) {
        try {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            // The first byte chooses SOCKS5 or SOCKS4; any other value ends this client.
            val version = input.readUnsignedByte()
            val target = when (version) {
                5 -> socks5(input, output)
                4 -> socks4(input)
                else -> throw IOException("Not a SOCKS request")
            }
            val forwarder = try {
                connection.createLocalStreamForwarder(target.first, target.second)
            } catch (e: IOException) {
                // The client gets a failure reply before the error reaches the catch below, which
                // closes it.
                reply(version, output, false)
                throw e
            }
            reply(version, output, true)
            val closeAll = listOf(client, java.io.Closeable { forwarder.close() })
            // Server-to-client copying runs on its own thread while this worker copies
            // client-to-server. Whichever side ends first closes both the client and the
            // forwarder, which ends the other copy.
            SshConnection.pump(forwarder.inputStream, output, closeAll, "Socks-Down")
            input.copyTo(forwarder.outputStream)
            closeAll.forEach { runCatching { it.close() } }
        } catch (_: IOException) {
            runCatching { client.close() }
        }
    }

    private fun socks5(input: DataInputStream, output: OutputStream): Pair<String, Int> {
        val methods = input.readUnsignedByte()
        // The offered auth methods are skipped, and 5,0 always answers with no authentication.
        input.skipBytes(methods)
        output.write(byteArrayOf(5, 0))
        output.flush()
        if (input.readUnsignedByte() != 5) throw IOException("Bad SOCKS5 request")
        val command = input.readUnsignedByte()
        input.readUnsignedByte()
        // As in SOCKS5, type 1 is IPv4, type 3 is a length-prefixed domain name and type 4 is
        // IPv6.
        val host = when (input.readUnsignedByte()) {
            1 -> ByteArray(4).also { input.readFully(it) }.let { InetAddress.getByAddress(it).hostAddress }
            3 -> ByteArray(input.readUnsignedByte()).also { input.readFully(it) }.let { String(it, Charsets.US_ASCII) }
            4 -> ByteArray(16).also { input.readFully(it) }.let { InetAddress.getByAddress(it).hostAddress }
            else -> throw IOException("Bad SOCKS5 address type")
        }
        val port = input.readUnsignedShort()
        // The whole request is read before the reply. Only CONNECT (1) is served; other commands
        // get reply 7, command not supported.
        if (command != 1) {
            output.write(byteArrayOf(5, 7, 0, 1, 0, 0, 0, 0, 0, 0))
            throw IOException("SOCKS5 command $command not supported")
        }
        return host!! to port
    }

    private fun socks4(input: DataInputStream): Pair<String, Int> {
        if (input.readUnsignedByte() != 1) throw IOException("SOCKS4 command not supported")
        val port = input.readUnsignedShort()
        val ip = ByteArray(4).also { input.readFully(it) }
        readZeroTerminated(input)
        val host = if (ip[0].toInt() == 0 && ip[3].toInt() != 0) readZeroTerminated(input) else InetAddress.getByAddress(ip).hostAddress
        return host to port
    }

    private fun readZeroTerminated(input: DataInputStream): String {
        val text = StringBuilder()
        while (true) {
            val b = input.readUnsignedByte()
            if (b == 0) return text.toString()
            text.append(b.toChar())
        }
    }

    private fun reply(version: Int, output: OutputStream, ok: Boolean) {
        // SOCKS5 replies 0 (succeeded) or 5 (refused) with an empty IPv4 bind address; SOCKS4
        // replies 90 (granted) or 91 (rejected).
        if (version == 5) output.write(byteArrayOf(5, if (ok) 0 else 5, 0, 1, 0, 0, 0, 0, 0, 0))
        else output.write(byteArrayOf(0, if (ok) 90 else 91, 0, 0, 0, 0, 0, 0))
        output.flush()
    }

    /**
     * Closing the listener ends the accept loop; shutdownNow stops queued clients from starting
     * and interrupts running workers.
     */
    fun close() {
        runCatching { channel.socket.close() }
        workers.shutdownNow()
    }
}
