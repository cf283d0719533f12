/*
 * Builds explicit intents for one service class, which is kept together with a kind number.
 */
package services

import android.content.Context
import android.content.Intent

/** Names a service class and builds intents for it (kind 17: the SSH VPN service). */
class ServiceRegistry(val kind: Int, val serviceClass: Class<*>) {
    /**
     * With a null action, the intent's action stays unset.
     */
    fun intent(context: Context, action: String? = null): Intent =
        Intent(context, serviceClass).also { if (action != null) it.action = action }
}
