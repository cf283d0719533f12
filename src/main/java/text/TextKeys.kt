/*
 * Text keys, each pairing a key name with a default text.
 */
package text

import app.config.AppTextKey

/** Text keys of the tile and the QuataNix service. */
object TextKeys {
    @JvmField val unknownError = AppTextKey("UNKNOWN_ERROR", "Unknown error")
    @JvmField val defaultProfileName = AppTextKey("DEFAULT_PROFILE_NAME", "QuataNix")
}
