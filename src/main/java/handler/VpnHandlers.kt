/*
 * Maps each protocol to its handler in a concurrent map; registering the same mode again replaces
 * the earlier handler.
 */
package handler

import app.vpn.SshVpnController
import app.vpn3.VpnProtocol
import java.util.concurrent.ConcurrentHashMap

/**
 * Registry of the mode handlers. Handlers register themselves when their object is initialised;
 * reading [handlers] first initialises the handlers the app ships (SshVpnController,
 * QuatanixHandler), so a lookup never runs before their registration.
 */
object VpnHandlers {
    private val registered = ConcurrentHashMap<VpnProtocol, VpnHandler>()

    val handlers: Map<VpnProtocol, VpnHandler>
        get() {
            // These two reads only force the objects to initialise, and their init blocks register
            // them before the map is returned.
            SshVpnController.service
            QuatanixHandler
            return registered
        }

    fun register(mode: VpnProtocol, handler: VpnHandler) {
        registered[mode] = handler
    }
}
