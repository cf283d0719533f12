/*
 * One-line connection summary from a VpnConfig, in one of three formats chosen by protocol.
 */
package app.mode

import app.vpn3.VpnConfig

/** The mode line of the connection log: protocol, then the target of its first hop. */
object ModeFormatter {
    @JvmStatic
    fun describe(config: VpnConfig): String {
        val protocol = config.protocol()
        val server = "${config.serverHost}:${config.serverPort}"
        // Proxy is checked first, so a protocol that is both proxied and SSL shows the proxy and
        // no SNI.
        return when {
            protocol.usesProxy() -> "${protocol.name} via ${config.proxyHost}:${config.proxyPort} to $server"
            protocol.usesSsl() -> "${protocol.name} to $server (SNI ${config.sni})"
            else -> "${protocol.name} to $server"
        }
    }
}
