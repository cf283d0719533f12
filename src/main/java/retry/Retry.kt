/*
 * Holds one connect-loop step and a Watchdog that counts attempts and passes signals on to a log
 * and a callback.
 */
package retry

import vpnstate.VpnSignal

/** The plan for one pass of the connect loop. */
data class BackoffStep(val attemptCount: Int, val delayMs: Long, val airplaneMode: Boolean)

/** Marks the start of a connection attempt. */
object WatchdogEvent

/**
 * Reports the progress of a tunnel: the screen signals go to [callback] (which broadcasts them),
 * texts to [log]. [post] records connection attempts.
 */
class Watchdog(val previous: Watchdog?, val callback: (Any?) -> Unit, val log: (String) -> Unit) {
    /**
     * A replacing Watchdog continues its predecessor's count; the first one starts at 0.
     */
    @Volatile var attempts: Int = previous?.attempts ?: 0
    @Volatile var lastAttemptAt: Long = 0L

    fun post(event: Any) {
        // This is an identity check: only the WatchdogEvent object counts, and any other event is
        // ignored.
        if (event === WatchdogEvent) {
            attempts += 1
            lastAttemptAt = System.currentTimeMillis()
        }
    }

    fun send(signal: VpnSignal) {
        // Either part may be null, and a null part is skipped.
        signal.text?.let(log)
        signal.signal?.let(callback)
    }
}
