/*
 * Turns a request line's target and method into the host, port, path, query and fragment the proxy
 * connects with. parse handles three forms: a CONNECT "host:port", an absolute URI that carries
 * its own authority, and an origin-form path whose host comes from the Host header. splitHostPort
 * serves both the CONNECT case and the Host-header case.
 */
package app.proxy

import java.net.URI

/** The target of a proxied request as written on its request line. */
class RequestTarget(val uri: String, val method: String) {
    class Parsed(val host: String, val port: Int, val path: String, val query: String, val fragment: String)

    /**
     * CONNECT targets are "host:port"; absolute URIs carry their own host; an origin-form path
     * ("/a?b") uses [hostHeader]. Default ports: 443 for CONNECT and https, else 80.
     */
    fun parse(hostHeader: String?): Parsed {
        if (method == "CONNECT") {
            val (host, port) = splitHostPort(uri, 443)
            return Parsed(host, port, "", "", "")
        }
        val parsed = URI(uri)
        /**
         * An origin-form target has a null scheme. Kotlin's nullable String.equals returns false
         * for it, so that form is never treated as secure.
         */
        val secure = parsed.scheme.equals("https", ignoreCase = true)
        val (host, port) = if (parsed.host != null) {
            parsed.host to (if (parsed.port > 0) parsed.port else if (secure) 443 else 80)
        } else {
            // Origin-form always defaults to port 80, because no scheme is known to pick 443 from.
            splitHostPort(hostHeader ?: throw IllegalArgumentException("No host for $uri"), 80)
        }
        return Parsed(host, port, parsed.rawPath.orEmpty(), parsed.rawQuery.orEmpty(), parsed.rawFragment.orEmpty())
    }

    private fun splitHostPort(value: String, defaultPort: Int): Pair<String, Int> {
        // The last colon is used so that IPv6 literals stay whole. "[::1]:8443" splits into "::1"
        // and 8443, while "[::1]" ends with ']' and keeps the default port. A non-numeric suffix,
        // as in "host:abc", falls through and keeps the whole text with the default port.
        val colon = value.lastIndexOf(':')
        if (colon > 0 && !value.endsWith("]")) {
            val port = value.substring(colon + 1).toIntOrNull()
            if (port != null) return value.substring(0, colon).trim('[', ']') to port
        }
        return value.trim('[', ']') to defaultPort
    }
}
