/*
 * Mutable holder that the proxy fills while reading a request. parseTarget combines the stored
 * target with the Host header.
 */
package app.http

import app.proxy.RequestTarget

/** One HTTP request read by the hotspot proxy. */
class HttpRequest {
    var headers: MutableMap<String, String> = LinkedHashMap()
    var method: String = ""
    var target: RequestTarget = RequestTarget("", "")
    var version: String = "HTTP/1.1"
    var body: String = ""

    /** The request's destination; an origin-form target takes its host from the Host header. */
    fun parseTarget(): RequestTarget.Parsed {
        // Header names are matched ignoring case, and the first match in insertion order wins. If
        // there is no Host header, null reaches parse.
        val hostHeader = headers.entries.firstOrNull { it.key.equals("Host", ignoreCase = true) }?.value
        return target.parse(hostHeader)
    }
}
