/*
 * Relays bytes between one accepted client socket and an upstream server on its own thread, using
 * one selector for both channels. run drives relayLoop, and the first chunk read from the client
 * goes to handleRequest, which parses it as an HTTP request, opens the upstream channel and
 * registers it on the same selector. After that, each chunk read from either side is copied to the
 * other side. For CONNECT the client gets a 200 reply and later bytes pass through unchanged;
 * other requests are rebuilt and sent upstream. When the loop ends or throws, both channels are
 * closed and the listener is called with this connection.
 */
package app.proxy

import app.config.AppResources
import app.config.AppTextKeys
import app.dispatch2.CallbackRouter
import app.http.HttpRequest
import app.log.AppLogger
import java.net.InetSocketAddress
import java.nio.ByteBuffer
import java.nio.channels.SelectionKey
import java.nio.channels.Selector
import java.nio.channels.SocketChannel

class ProxyConnection(
    val clientChannel: SocketChannel,
    val listener: CallbackRouter
) : Thread() {

    /**
     * Stays null until handleRequest opens it, and relayLoop uses that null to tell the client's
     * first chunk apart from data to relay.
     */
    var serverChannel: SocketChannel? = null
    val logger = AppLogger()

    /**
     * Filled in place by handleRequest; the LinkedHashMap keeps headers in arrival order, so they
     * are written upstream in that order.
     */
    val request: HttpRequest = HttpRequest().apply {
        headers = LinkedHashMap()
    }

    var selector: Selector? = null

    /**
     * A close error is logged rather than rethrown, so closeChannels still closes the server
     * channel when closing the client fails.
     */
    fun closeChannel(channel: SocketChannel) {
        val e = kotlin.runCatching {
            channel.close()
        }.exceptionOrNull()

        if (e != null) {
            val msg = e.message ?: AppResources.get(AppTextKeys.PROXY_CLOSED_WITH_ERROR).value
            logger.log(msg)
        }
    }

    fun closeChannels() {
        val client = clientChannel
        closeChannel(client)

        serverChannel?.let { channel ->
            closeChannel(channel)
        }
    }

    fun relayLoop() {

        val client = clientChannel

        // use closes the selector when the loop ends, including when it exits through an
        // exception.
        Selector.open().use { sel ->

            selector = sel

            client.configureBlocking(false)
            client.register(sel, SelectionKey.OP_READ)

            var reading = true
            while (reading) {

                if (!client.isOpen || !sel.isOpen) break

                val ready = sel.select()

                if (ready != 0) {

                    val iterator = sel.selectedKeys().iterator()

                    while (iterator.hasNext()) {

                        val key = iterator.next()
                        // The key must be removed from the selected set, or the next select would
                        // report it again.
                        iterator.remove()

                        if (!key.isReadable) continue

                        val channel = key.channel() as SocketChannel

                        val buffer = ByteBuffer.allocate(DEFAULT_BUFFER_SIZE)
                        buffer.clear()

                        val read = channel.read(buffer)

                        // End of stream (-1) or an empty read on either channel stops the whole
                        // relay, not only that direction.
                        if (read <= 0) {
                            reading = false
                            break
                        }

                        val upstream = serverChannel

                        if (upstream == null) {

                            // The first data from the client is the HTTP request that opens the upstream connection
                            val data = String(buffer.array(), 0, read, Charsets.UTF_8)
                            handleRequest(data, sel)

                        } else {

                            // Bytes from upstream go to the client, and bytes from the client go
                            // upstream.
                            val destination = if (channel == upstream) client else upstream

                            buffer.flip()
                            // A non-blocking write may take only part of the chunk; the rest is
                            // written until none is left.
                            while (buffer.hasRemaining()) destination.write(buffer)
                        }
                    }
                }
            }
        }
    }

    fun handleRequest(
        rawRequest: String,
        sel: Selector
    ) {

        request.headers.apply {

            val lines = rawRequest.split("\r\n")

            // The request line is split on single spaces, so "GET /a HTTP/1.1" gives method GET,
            // target /a and version HTTP/1.1.
            val requestLine = lines.first().split(" ")

            request.method = requestLine[0]
            request.target = RequestTarget(requestLine[1], request.method)
            request.version = requestLine[2]

            val headerLines = mutableListOf<String>()
            // any stops at the first blank line, so only the lines between the request line and
            // that blank line are collected as headers.
            lines.drop(1).any {

                if (it.isBlank()) return@any true

                headerLines += it
                false
            }

            // Each line is split at the first ": " only, so a value may contain further colons;
            // for a repeated header name, associate keeps the last value.
            val headersMap = headerLines.associate { line ->

                val parts = line.split(": ", limit = 2)

                parts[0] to parts[1]
            }

            putAll(headersMap)

            val bodyLines = mutableListOf<String>()
            var emptyLineFound = false

            // Skips lines up to the first blank one, keeps that blank line and everything after
            // it. For lines ["GET …", "H: v", "", "a", "b"], bodyLines is ["", "a", "b"], and the
            // drop(1) below yields the body "a\r\nb".
            lines.any { line ->

                if (!emptyLineFound) {

                    if (line.isBlank()) {
                        emptyLineFound = true
                        bodyLines += line
                    }

                    return@any false
                }

                bodyLines += line
                false
            }

            request.body = bodyLines.drop(1).joinToString("\r\n")
        }

        val target = request.parseTarget()

        // Opening with an address connects in blocking mode; the channel is switched to
        // non-blocking only afterwards.
        val server = SocketChannel.open(InetSocketAddress(target.host, target.port))

        serverChannel = server

        server.configureBlocking(false)
        // Registered on the relay selector, so upstream replies are read by relayLoop's loop.
        server.register(sel, SelectionKey.OP_READ)

        // For CONNECT, nothing from the request is sent upstream; the client is only told the
        // tunnel is open.
        if (request.method == "CONNECT") {

            val response = "HTTP/1.1 200 OK\r\nProxy-Agent: QuataNix\r\n\r\n"

            val buffer = ByteBuffer.wrap(
                response.toByteArray(Charsets.UTF_8)
            )

            clientChannel.write(buffer)

            return
        }

        // An empty path becomes "/", and query and fragment are added with their separators, so
        // path "/a" with query "x=1" gives "/a?x=1".
        val endpoint = if (target.path.isEmpty()) "/" else target.path

        val targetUrl = endpoint +
                (if (target.query.isNotEmpty()) "?${target.query}" else "") +
                (if (target.fragment.isNotEmpty()) "#${target.fragment}" else "")

        val requestHeader = buildString {

            append(request.method)
            append(" ")
            append(targetUrl)
            append(" ")
            append(request.version)
            append("\r\n")
        }

        val headers = buildString {

            append(
                request.headers.entries.joinToString(
                    "\r\n",
                    transform = { (name, value) -> "$name: $value" }
                )
            )

            // The blank line that ends the header section, followed by the body.
            append("\r\n\r\n")
        }

        // The buffer is sized to the exact total of the three UTF-8 encodings written into it.
        val requestBuffer = ByteBuffer.allocate(
            requestHeader.toByteArray(Charsets.UTF_8).size +
                    headers.toByteArray(Charsets.UTF_8).size +
                    request.body.toByteArray(Charsets.UTF_8).size
        )

        requestBuffer.put(requestHeader.toByteArray(Charsets.UTF_8))
        requestBuffer.put(headers.toByteArray(Charsets.UTF_8))
        requestBuffer.put(request.body.toByteArray(Charsets.UTF_8))

        requestBuffer.flip()

        server.write(requestBuffer)
    }

    override fun run() {

        try {
            relayLoop()

        } catch (e: Exception) {

            val msg = e.message ?: AppResources.get(AppTextKeys.PROXY_CONNECTION_FAILED).value

            logger.log(msg)
        } finally {

            // Always runs: clears the selector, closes both channels and notifies the listener,
            // whether the relay ended normally or failed.
            selector = null
            closeChannels()
            listener.invoke(this)
        }
    }
}
