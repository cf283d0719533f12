/*
 * Both values are URL-encoded before use, and a null user text counts as empty.
 */
package app.http

import java.net.URLEncoder

/**
 * The check-user request URL: the base URL with the user text and the device id. "{user}" and
 * "{deviceId}" placeholders are filled in place; without them both go to the query.
 */
class RequestUrlBuilder {
    fun build(url: String, sourceText: String?, deviceId: String): String {
        val user = URLEncoder.encode(sourceText.orEmpty(), "UTF-8")
        val device = URLEncoder.encode(deviceId, "UTF-8")
        if (url.contains("{user}") || url.contains("{deviceId}")) {
            // Each placeholder is filled only where it appears, so a URL with {user} but no
            // {deviceId} leaves out the device id.
            return url.replace("{user}", user).replace("{deviceId}", device)
        }
        // An existing query is extended: base?x=1 with user bob and device 42 gives
        // base?x=1&user=bob&deviceId=42.
        val separator = if (url.contains('?')) "&" else "?"
        return url + separator + "user=" + user + "&deviceId=" + device
    }
}
