/*
 * Gathers what the ping probe needs; PingTask reads activeJob to tell whether its session is still
 * current.
 */
package app.ads.timeout

import app.db.ValueProvider
import app.log.Logger

/**
 * The ping probe while connected: whether it is on (APP_PING_SERVICE_ENABLED), the URL it
 * probes (APP_PING_URL), the log it reports start and stop to, and the job of the current session.
 */
class PingController(
    @JvmField val logger: Logger,
    private val enabled: ValueProvider,
    private val url: ValueProvider,
) {
    /** The running session's ping job, null while disconnected. */
    @JvmField
    var activeJob: PingJob? = null

    /**
     * The value is cast on each call, so the provider must yield a Boolean, and a changed setting
     * takes effect on the next check.
     */
    fun isEnabled(): Boolean = enabled.invoke() as Boolean

    /** The URL to probe now. */
    fun urlSource(): String = url.invoke() as String

    /**
     * PingTask schedules only after a result arrives, so this pause runs from one result to the
     * next probe.
     */
    companion object {
        /** The pause between two probes of one session. */
        const val PING_INTERVAL_MS = 5000L
    }
}
