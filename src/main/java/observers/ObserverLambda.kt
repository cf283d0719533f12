/*
 * An Observer whose behaviour is picked by kind; the only kind here restarts the VPN once the
 * observed flag reports false.
 */
package observers

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.main.ActivityActions

/**
 * LiveData observer; [kind] picks the body. Kind 1 (registered by DispatchLambda kind 9 on
 * the VPN-running flag when a config is picked while connected) waits for the running flag to turn
 * false, stops observing, and starts the VPN again, so the new config is used.
 */
class ObserverLambda(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            1 -> {
                val actions = target as ActivityActions
                // Only Boolean false acts; true or null leaves the observer in place to wait for
                // the next change.
                if (value == false) {
                    // Removed before the restart, so a later drop of the flag to false cannot
                    // trigger a second restart.
                    @Suppress("UNCHECKED_CAST")
                    (actions.vpnRunning as LiveData<Any?>).removeObserver(this)
                    actions.startVpn()
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
