/*
 * Sleeps in slices of at most 100 ms and rechecks the policy's closed flag between them; a 250 ms
 * wait runs as 100, 100 and 50 ms.
 */
package backoff

import policy.RetryPolicy

/** Waits between connection attempts; the wait ends early (false) when interrupted or when the socket source was closed. */
class Backoff(val policy: RetryPolicy) {
    val sleeper: (Long) -> Boolean = { delayMs ->
        try {
            val end = System.currentTimeMillis() + delayMs
            while (!policy.closed && System.currentTimeMillis() < end) {
                // coerceAtLeast(1) keeps the slice positive when the deadline passes between the
                // loop check and the sleep.
                Thread.sleep(minOf(100L, end - System.currentTimeMillis()).coerceAtLeast(1L))
            }
            !policy.closed
        } catch (e: InterruptedException) {
            // Restores the interrupt flag so the caller's thread still sees the interruption.
            Thread.currentThread().interrupt()
            false
        }
    }
}
