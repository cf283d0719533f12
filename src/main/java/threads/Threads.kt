/*
 * Creates a named thread for the block, sets its daemon flag before starting it (a started thread
 * refuses that change), and returns it already running.
 */
package threads

/** Starts a named thread running [block]. */
object Threads {
    @JvmStatic
    fun start(name: String, daemon: Boolean, block: () -> Unit): Thread {
        val thread = Thread({ block() }, name)
        thread.isDaemon = daemon
        thread.start()
        return thread
    }
}
