/*
 * One text key, pairing a key name with its default text.
 */
package texts

import app.config.AppTextKey

/** Text keys of the SSH controller. */
object TextKey {
    @JvmField val PLUGIN_UNAVAILABLE = AppTextKey("PLUGIN_UNAVAILABLE", "The DNSTT plugin is not available")
}
