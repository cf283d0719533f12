/*
 * Holds mutable per-session state for the ads time limit; every field is public and written from
 * outside.
 */
package app.ads.timeout

import android.content.Context

/**
 * One connected session of the ads time limit: the context it runs in, the scheduled first
 * tick, the pending countdown tick, and whether the time-almost-up alert was already shown.
 */
class PendingAd(@JvmField val context: Context) {
    @JvmField
    var scheduled: Any? = null

    @JvmField
    var pendingTick: Any? = null

    /**
     * Starts false with each new session object.
     */
    @JvmField
    var alertShown: Boolean = false
}
