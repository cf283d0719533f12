/*
 * Implementations launch a session for a config and its CDN list.
 */
package handler

import android.content.Context
import app.vpn3.VpnConfig

/** Starts a VPN session for the modes it is registered for. */
interface VpnHandler {
    fun start(context: Context, config: VpnConfig, vpnCdns: List<*>)
}
