/*
 * Passes each log line unchanged to the app logger.
 */
package forward

import app.log.AppLogger

/** Forwards DTProto log lines into the app log. */
class LogForwarder(val kind: Int, val logger: AppLogger) : (String) -> Unit {
    override fun invoke(message: String) {
        logger.log(message)
    }
}
