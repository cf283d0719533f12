package app.network

/** An address with its prefix length (10.10.0.1/16, 0.0.0.0/0 ...). */
data class TunAddress(val prefix: Int, val address: String)

/** The IPv4 DNS servers pdnsd forwards to. */
data class DnsServers(val servers: List<String>)

/**
 * The tun interface to establish: [mtu] its MTU, [addresses] the interface addresses,
 * [exRoutes] the routed networks, [excludedApps] the packages kept out of the VPN.
 */
data class TunConfig(
    val mtu: Int,
    val addresses: List<TunAddress>,
    val exRoutes: List<TunAddress>,
    val name: String,
    val dnsServers: List<String>,
    val excludedApps: List<String>,
)
