/*
 * Sends one payload variant over the previous stage's socket and reads any HTTP answer from the
 * proxy before the tunnelled stream begins. The next field records which variant to use: a failure
 * advances it and a success leaves it, so the call after a failure tries the following variant,
 * wrapping round. The returned StreamSocket replays any bytes that were read while checking for an
 * HTTP answer.
 */
package factories

import app.profile.QueueOrFlagHolder
import app.profile.MultiHolder
import options.ConnectionOptions
import payloads.PayloadSequence
import pipeline.PipelineStage
import java.io.IOException
import java.io.InputStream
import java.io.PushbackInputStream
import java.net.Socket

/**
 * Payload stage: writes one payload variant and reads the proxy's HTTP answer (2xx or 101 lets
 * the SSH stream through). Data that does not start with "HTTP/" is the server's own stream and is
 * kept. Each failed attempt moves on to the next variant.
 */
class PayloadFactory(val cancellation: QueueOrFlagHolder, val holder: MultiHolder, val options: ConnectionOptions) : PipelineStage {
    /**
     * Variant index for the next call; only a failed attempt changes it, setting it to the failed
     * index plus one.
     */
    private var next = 0

    override fun open(previous: Socket?, source: Any?): Socket {
        val socket = previous ?: throw IOException("Payload stage needs a connection")
        val variants = (source as PayloadSequence).toList()
        // The modulo keeps the index inside the list. For example, three variants and next 4 give
        // index 1. An empty sequence throws ArithmeticException here.
        val index = next % variants.size
        val payload = variants[index]
        try {
            socket.getOutputStream().apply {
                // ISO-8859-1 writes each char below 256 as a single byte, so the payload goes out
                // byte for byte as written.
                write(payload.toByteArray(Charsets.ISO_8859_1))
                flush()
            }
            options.log("Payload sent (" + payload.length + " bytes)")
            val input = PushbackInputStream(socket.getInputStream(), 8)
            val head = ByteArray(5)
            val read = readUpTo(input, head)
            // Only exactly "HTTP/" marks a proxy answer. Fewer than five bytes (the stream ended
            // early) or other bytes are treated as the server's own data.
            if (read == 5 && String(head, Charsets.ISO_8859_1) == "HTTP/") {
                val status = ("HTTP/" + readLine(input)).trim()
                while (readLine(input).isNotEmpty()) {
                    // header lines of the proxy's answer are skipped
                }
                options.log(status)
                // The code is the second space-separated word, so "HTTP/1.1 101 Switching
                // Protocols" gives 101. A missing or non-numeric word gives 0, which is rejected.
                val code = status.split(' ').getOrNull(1)?.toIntOrNull() ?: 0
                if (code != 101 && code !in 200..299) throw IOException(status)
            } else if (read > 0) {
                // The peeked bytes are pushed back, so the next stage reads the server's stream
                // from its first byte.
                input.unread(head, 0, read)
            }
            return StreamSocket(socket, input)
        } catch (e: IOException) {
            next = index + 1
            throw e
        }
    }

    /**
     * One read may return fewer bytes than asked, so this loops until the buffer is full or the
     * stream ends. The count is below the buffer size only at end of stream.
     */
    private fun readUpTo(input: InputStream, buffer: ByteArray): Int {
        var total = 0
        while (total < buffer.size) {
            val n = input.read(buffer, total, buffer.size - total)
            if (n < 0) break
            total += n
        }
        return total
    }

    /**
     * Takes one char per byte, drops every CR and stops at LF, so both CRLF and LF endings work.
     * End of stream before an LF throws.
     */
    private fun readLine(input: InputStream): String {
        val line = StringBuilder()
        while (true) {
            val b = input.read()
            if (b < 0) throw IOException("Proxy closed the connection")
            if (b == '\n'.code) break
            if (b != '\r'.code) line.append(b.toChar())
        }
        return line.toString()
    }
}

/** A connected socket whose input starts with bytes already read by a stage. */
class StreamSocket(val inner: Socket, private val input: InputStream) : Socket() {
    /**
     * Input comes from the given stream, which may start with pushed-back bytes; the other
     * overrides delegate to inner, so close closes the real connection.
     */
    override fun getInputStream(): InputStream = input
    override fun getOutputStream() = inner.getOutputStream()
    override fun close() = inner.close()
    override fun isConnected() = inner.isConnected
    override fun isClosed() = inner.isClosed
    override fun getInetAddress() = inner.inetAddress
    override fun getPort() = inner.port
    override fun getLocalPort() = inner.localPort
    override fun setSoTimeout(timeout: Int) { inner.soTimeout = timeout }
    override fun getSoTimeout() = inner.soTimeout
    override fun setTcpNoDelay(on: Boolean) { inner.tcpNoDelay = on }
    override fun shutdownInput() = inner.shutdownInput()
    override fun shutdownOutput() = inner.shutdownOutput()
}
