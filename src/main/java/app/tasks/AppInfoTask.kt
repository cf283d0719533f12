/*
 * Writes one log line built from the version name and version code each time it is invoked.
 */
package app.tasks

import app.log.Logger

/**
 * Writes the app's version to the session log (dashboard signal effect ReportAppInfo, CallbackRouter
 * 20), posted to the main thread like the other effects.
 */
class AppInfoTask(
    @JvmField val logger: Logger,
    @JvmField val versionCode: Long,
    @JvmField val longVersionCode: Long,
    @JvmField val versionName: String?,
) : Function0<Unit> {
    override fun invoke() {
        // A null name is written as "unknown", for example "App version unknown (42)".
        logger.log("App version ${versionName ?: "unknown"} ($versionCode)")
    }
}
