/*
 * Races several connection attempts on an executor and returns the first socket to connect,
 * closing the others. acquireSocket clears the cancellation flag and turns each element of
 * socketSource into a task through DispatchLambda. It reports the task count to the listener, then
 * lets invokeAny pick a winner. The winner is taken out of the registry before the remaining
 * sockets are closed. close() either closes the holder supplied by socketSource or cancels the
 * race. Every field is untyped and cast where it is used, so the constructor chosen decides which
 * casts succeed.
 */
package app.socket

import app.profile.QueueOrFlagHolder
import app.profile.MultiHolder
import java.io.Closeable
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import app.lambdas.DispatchLambda
import listeners.ConnectionListener
import providers.SocketProvider
import app.config.AppResources
import app.config.AppText
import app.config.AppTextKeys
import util.sequences.SocketSource
import util.sequences.Tasks
import wrappers.SocketHolder
import wrappers.SocketWrapper

public class SocketRacer : Closeable {
    // 0: close() closes the holder supplied by socketSource; 1: close() cancels the connection race
    @JvmField
    public val mode: Int

    @JvmField
    public var executor: Any? = null

    @JvmField
    public var addresses: Any? = null

    @JvmField
    public var socketSource: Any? = null

    @JvmField
    public var cancellationSignal: Any? = null

    @JvmField
    public var socketRegistry: Any? = null

    @JvmField
    public var listener: Any? = null

    /**
     * Only mode is set here; every other field stays null until assigned.
     */
    public constructor() {
        this.mode = 0
    }

    public constructor(
        executor: ExecutorService?,
        addresses: List<*>?,
        socketSource: SocketSource?,
        cancellationSignal: QueueOrFlagHolder,
        socketRegistry: MultiHolder,
        listener: ConnectionListener?
    ) {
        this.mode = 1
        this.executor = executor
        this.addresses = addresses
        this.socketSource = socketSource
        this.cancellationSignal = cancellationSignal
        this.socketRegistry = socketRegistry
        this.listener = listener
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    public fun acquireSocket(): Socket {
        val registry = this.socketRegistry as MultiHolder
        val cancellationSignal = this.cancellationSignal as QueueOrFlagHolder
        // Clears a cancellation left by an earlier close(), so a new race starts uncancelled.
        if ((cancellationSignal.flag as AtomicBoolean).get()) {
            (cancellationSignal.flag as AtomicBoolean).set(false)
        }
        // toList materialises the mapped sequence, so count below is the number of connection
        // attempts.
        val tasks = Tasks.toList(
            Tasks.map(
                this.socketSource as SocketSource,
                DispatchLambda(
                    15,
                    this
                )
            )
        )
        val count = tasks.size
        val connectionListener = this.listener as ConnectionListener?
        if (connectionListener != null) {
            // Pads the count to two digits, so 3 becomes "03" and 12 stays "12".
            val args = arrayOf<Any?>(count.toString().padStart(2, '0'))
            val text: AppText = AppResources.format(AppTextKeys.socketCount, *args)
            val type: KClass<*> = String::class
            val message: String
            if (type == String::class) {
                message = text.value as String
            } else {
                if (type != CharSequence::class) {
                    throw IllegalStateException("Type ${String::class} not supported")
                }
                message = text.render() as String
            }
            connectionListener.showMessage(message)
        }
        // invokeAny blocks until one task completes successfully, returns its result and cancels
        // the rest. It throws ExecutionException if none succeed.
        val socket = (this.executor as ExecutorService).invokeAny(tasks) as Socket
        (registry.value as CopyOnWriteArrayList<*>).remove(socket)
        // The winner is removed from the registry before closeSockets(), so only the losing sockets
        // are closed and the returned one stays open.
        registry.closeSockets()
        return socket
    }

    override fun close() {
        when (mode) {
            0 -> ((this.socketSource as SocketProvider).get() as SocketHolder as SocketWrapper).close()
            else -> {
                // The flag is set before the sockets are closed and shutdownNow interrupts the
                // running tasks.
                val signal = this.cancellationSignal as QueueOrFlagHolder
                (signal.flag as AtomicBoolean).set(true)
                (this.socketRegistry as MultiHolder).closeSockets()
                (this.executor as ExecutorService).shutdownNow()
            }
        }
    }
}
