package connection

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
}
