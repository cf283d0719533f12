/*
 * Logs a signal that has no dedicated action, whatever kind was given.
 */
package receiver

import android.content.Context
import android.util.Log

/** Signals the QUATANIX service has no own action for are logged (kind 6). */
class ReceiverHooks(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(signal: Any?, context: Any?) {
        // A context that is not a Context prints as null in the message.
        Log.d("QuataNixVpnService", "Signal not handled: " + signal + " in " + (context as? Context)?.packageName)
    }
}
