/*
 * Callback the SSH connection calls once login succeeds, handing over the profile so the service
 * can bring up the tun side.
 */
package app.vpn

import app.tunnel.ConfigModel

/** What the SSH connection asks of its service once logged in: bring up the tun side. */
interface TunnelCallbacks {
    fun connect(model: ConfigModel)
}
