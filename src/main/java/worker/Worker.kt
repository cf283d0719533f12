/*
 * Wraps a single-thread executor whose daemon thread runs submitted tasks one at a time, in
 * submission order.
 */
package worker

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A single-thread executor for a service's background work (the kind only tells its creators apart). */
class Worker(val kind: Int) {
    val executorService: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "QuataNixVpnService").apply { isDaemon = true }
    }
}
