/*
 * Defines a staged socket pipeline and builds one from parallel lists, where stage i gets source i
 * and the socket stage i−1 returned. The built pipeline shares its cancellation flag and socket
 * holder with close, which is how a running createSocket is stopped and its sockets released.
 */
package pipeline

import app.profile.QueueOrFlagHolder
import app.profile.MultiHolder
import options.ConnectionOptions
import sources.SourceWrapper
import java.io.IOException
import java.io.InterruptedIOException
import java.net.Socket

/** One stage of the socket pipeline: it takes the previous stage's socket (null for the first) and its source. */
interface PipelineStage {
    @Throws(IOException::class)
    fun open(previous: Socket?, source: Any?): Socket
}

/** A built pipeline: every [createSocket] runs the stages in order; [close] cancels and closes every socket it opened. */
interface SocketPipeline : app.tunnel.Tunnel {
    @Throws(IOException::class)
    fun createSocket(): Socket

    override fun close()
}

/**
 * Collects the pipeline's sources and stage factories, pairwise in the order they are added
 * (direct connect, payload, TLS), and builds the socket pipeline.
 */
class PipelineBuilder(
    val cancellation: QueueOrFlagHolder,
    val holder: MultiHolder,
    val options: ConnectionOptions,
) {
    /**
     * sources and factories must grow together; build pairs them by index and rejects unequal
     * sizes.
     */
    @JvmField val sources: ArrayList<Any> = ArrayList()
    @JvmField val factories: ArrayList<Any> = ArrayList()

    fun build(): SocketPipeline {
        val stages = factories.map { it as PipelineStage }
        val inputs = sources.map { (it as SourceWrapper).value }
        if (stages.size != inputs.size) {
            // Three factories with two sources, for example, throw "Pipeline has 3 stages for 2
            // sources".
            throw IllegalStateException("Pipeline has " + stages.size + " stages for " + inputs.size + " sources")
        }
        return object : SocketPipeline {
            override fun createSocket(): Socket {
                val cancelled = cancellation.flag as java.util.concurrent.atomic.AtomicBoolean
                // The flag is cleared at the start of each run, so a close made before this call
                // does not stop it.
                cancelled.set(false)
                var socket: Socket? = null
                try {
                    for (index in stages.indices) {
                        // Cancellation is seen only between stages; a stage blocked inside open
                        // ends only when close closes the holder's sockets.
                        if (cancelled.get()) throw InterruptedIOException("Pipeline cancelled")
                        socket = stages[index].open(socket, inputs[index])
                    }
                } catch (e: IOException) {
                    // Only IOExceptions, including the cancellation one, reach this cleanup, which
                    // closes every socket the holder tracks before rethrowing.
                    holder.closeSockets()
                    throw e
                }
                // With no stages the loop never runs, and this throws "Empty pipeline".
                return socket ?: throw IOException("Empty pipeline")
            }

            override fun close() {
                (cancellation.flag as java.util.concurrent.atomic.AtomicBoolean).set(true)
                holder.closeSockets()
            }
        }
    }
}
