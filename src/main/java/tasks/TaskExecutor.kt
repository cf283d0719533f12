/*
 * Runs submitted tasks on a fixed pool of daemon threads named SshVpnTask.
 */
package tasks

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A fixed pool of [threads] daemon workers for background work of the SSH controller. */
class TaskExecutor(val threads: Int) {
    /**
     * Daemon threads do not keep the JVM alive. threads must be at least 1, or newFixedThreadPool
     * throws IllegalArgumentException.
     */
    val executor: ExecutorService = Executors.newFixedThreadPool(threads) { runnable ->
        Thread(runnable, "SshVpnTask").apply { isDaemon = true }
    }

    fun execute(task: () -> Unit) = executor.execute(task)
}
