package app.ads.timeout

/** Hands a probe's [latency] to its callback; posted to the main thread by the probe. */
class ParseFailure(
    private val app: ProbeApp,
    private val onResult: ProbeCallback,
    private val latency: Long,
) : Function0<Any> {
    override fun invoke(): Any {
        onResult.onResult(latency)
        return Unit
    }
}
