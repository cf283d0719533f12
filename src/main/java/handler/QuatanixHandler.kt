/*
 * Registers itself for QuatanixProtocol when the object is first used, and starts the service in
 * the foreground with the config and the CDN list as extras.
 */
package handler

import android.content.Context
import android.content.Intent
import app.vpn3.QuatanixProtocol
import app.vpn3.VpnCdn
import app.vpn3.VpnConfig
import com.calvadex.service.QuataNixVpnService
import androidx.core.content.ContextCompat
import vpn.CdnServer

/**
 * The QUATANIX mode's handler: starts QuataNixVpnService with the profile ("vpn_config") and its
 * CDN fronts ("vpn_cdns"), the extras the service's onStartCommand reads.
 */
object QuatanixHandler : VpnHandler {
    init {
        VpnHandlers.register(QuatanixProtocol.INSTANCE, this)
    }

    override fun start(context: Context, config: VpnConfig, vpnCdns: List<*>) {
        // Each CDN becomes a CdnServer built from its url, with the config's sni as server name
        // when set and the url otherwise. An element that is not a VpnCdn throws
        // ClassCastException.
        val cdns = ArrayList(vpnCdns.map { (it as VpnCdn).let { cdn -> CdnServer(cdn.url, cdn.url, config.sni ?: cdn.url) } })
        val intent = Intent(context, QuataNixVpnService::class.java)
        intent.putExtra("vpn_config", config)
        intent.putParcelableArrayListExtra("vpn_cdns", cdns)
        ContextCompat.startForegroundService(context, intent)
    }
}
