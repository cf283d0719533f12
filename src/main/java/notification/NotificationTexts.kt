/*
 * Looks up a VPN state's UI resource and uses its value as the notification text.
 */
package notification

import app.config.AppResources
import app.vpn3.VpnState

/** Notification content for a VPN state: the state's UI text. */
object NotificationTexts {
    /**
     * The value is cast to String, so a resource holding another type throws ClassCastException.
     */
    @JvmStatic
    fun forState(state: VpnState): String = AppResources.get(state.toUiState()).value as String
}

/** The status line a fresh session starts with. */
fun initialStatusText(): String = NotificationTexts.forState(VpnState.Connecting)
