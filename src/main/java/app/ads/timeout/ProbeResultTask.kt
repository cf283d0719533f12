/*
 * Carries one measured latency and, when invoked, passes it to the stored callback, returning Unit
 * as its result.
 */
package app.ads.timeout

/** Hands a probe's [latency] to its callback; posted to the main thread by the probe. */
class ProbeResultTask(
    private val controller: PingController,
    private val onResult: ProbeCallback,
    private val latency: Long,
) : Function0<Any> {
    override fun invoke(): Any {
        onResult.onResult(latency)
        return Unit
    }
}
