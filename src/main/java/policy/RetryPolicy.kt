/*
 * Pairs a retry counter with a socket pipeline that is built once and then cached. The first
 * createSocket builds the pipeline from the factory, later calls reuse it, and close cancels it
 * without dropping it.
 */
package policy

import app.tunnel.TunnelTask
import pipeline.SocketPipeline
import java.net.Socket
import java.util.concurrent.atomic.AtomicInteger
import java.util.function.Predicate

/**
 * With a connection factory it is the tunnel's socket source: [createSocket] builds the pipeline
 * and runs it, [close] cancels it. [condition] allows a failed VPN start to be tried again up to
 * [maxAttempts] times; the count starts over once it refuses.
 */
class RetryPolicy(val connectionFactory: TunnelTask? = null, val maxAttempts: Int = 3) {
    val attempts = AtomicInteger(0)
    /**
     * With maxAttempts 3, the first three tests pass; the fourth counts to 4, fails and resets the
     * count to 0, so the fifth passes again.
     */
    val condition: Predicate<AtomicInteger> = Predicate { attempts ->
        val allowed = attempts.incrementAndGet() <= maxAttempts
        if (!allowed) attempts.set(0)
        allowed
    }

    @Volatile private var pipeline: SocketPipeline? = null
    @Volatile var closed = false

    fun createSocket(): Socket {
        val factory = connectionFactory ?: throw IllegalStateException("No connection factory")
        closed = false
        // A cached pipeline is reused even after close, and its createSocket clears the cancel
        // flag.
        val built = pipeline ?: (factory.invoke() as SocketPipeline).also { pipeline = it }
        return built.createSocket()
    }

    fun close() {
        closed = true
        pipeline?.close()
    }
}
