/*
 * Holds the socket-protect callback and resolves a host name to every address the resolver
 * returns.
 */
package network

import java.net.InetAddress
import java.net.Socket

/**
 * Resolves hosts for the pipeline and protects each new socket from the VPN's own routes
 * ([protect] is VpnService.protect while a service runs).
 */
class HostManager(val protect: (Socket) -> Boolean) {
    /**
     * An unresolvable host throws UnknownHostException rather than giving an empty list.
     */
    fun resolve(host: String): List<InetAddress> = InetAddress.getAllByName(host).toList()
}
