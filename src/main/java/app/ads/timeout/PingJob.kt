/*
 * Per-session ping state; scheduled holds whatever runMainDelayed returned for the next probe.
 */
package app.ads.timeout

import android.content.Context

/** One connected session's ping: the context results are sent from, and the next scheduled probe. */
class PingJob(@JvmField val context: Context) {
    @JvmField
    var scheduled: Any? = null
}
