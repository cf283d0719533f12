/*
 * Being a single-method interface, it lets a lambda be passed as a ProbeCallback, as PingTask
 * does.
 */
package app.ads.timeout

/** Receives a probe's latency in ms, or -1 when every attempt failed; called on the main thread. */
fun interface ProbeCallback {
    fun onResult(latencyMs: Long)
}
