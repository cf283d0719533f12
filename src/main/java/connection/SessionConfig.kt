/*
 * Immutable description of one tunnel session built from a VpnConfig: the profile name, a single
 * server entry and the CDN list. from() checks the required fields and throws when the host, port,
 * username or password is missing.
 */
package connection

import app.vpn3.VpnConfig
import validation.ConfigFields
import vpn.CdnServer

/** A QUATANIX session: the profile, its DTProto server and the CDN fronts. */
class SessionConfig(val profile: Profile, val server: Server, val cdns: List<CdnServer>) {
    class Profile(val name: String)

    class Server(
        val host: String,
        val port: Int,
        val serverName: String?,
        val xhttpHost: String,
        val tlsVersion: String?,
        val payload: String,
        val protocol: String,
        val username: String,
        val password: String,
    )

    companion object {
        /**
         * The session of a QUATANIX profile: DTProto runs on serverHost:dtPort; sni (when set)
         * turns TLS on; the XHTTP host is the server host.
         */
        @JvmStatic
        fun from(config: VpnConfig, cdns: List<*>): SessionConfig {
            val host = ConfigFields.requireString(config.serverHost, "serverHost")
            // Trimmed before parsing, so " 443 " gives 443; a blank or non-numeric value throws
            // ConfigException.
            val port = config.dtPort.trim().toIntOrNull() ?: throw errors.ConfigException("Missing dtPort")
            // The host fills both the host and the XHTTP host slots; a null payload becomes an
            // empty string, and sni goes through optionalString.
            val server = Server(
                host,
                port,
                ConfigFields.optionalString(config.sni),
                host,
                config.tlsVersion,
                config.payload.orEmpty(),
                config.dtProtocol,
                ConfigFields.requireString(config.username, "username"),
                ConfigFields.requireString(config.password, "password"),
            )
            // Each CDN entry is cast, so a list holding any other type throws ClassCastException
            // here.
            return SessionConfig(Profile(config.name), server, cdns.map { it as CdnServer })
        }
    }
}
