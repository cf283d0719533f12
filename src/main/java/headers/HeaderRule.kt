/*
 * Rules that rewrite placeholders in a payload template; each returns a new string and ignores the
 * arguments it does not need.
 */
package headers

/** One placeholder rule of the payload template. */
interface HeaderRule {
    fun apply(text: String, host: String, port: Int): String
}

/** [host], [port] and [host_port]. */
class HostPortRule : HeaderRule {
    /**
     * With host "a.b" and port 80, "[host_port]" becomes "a.b:80", "[host]" becomes "a.b" and
     * "[port]" becomes "80".
     */
    override fun apply(text: String, host: String, port: Int) =
        text.replace("[host_port]", "$host:$port").replace("[host]", host).replace("[port]", port.toString())
}

/** Line breaks: [crlf], [cr], [lf], [lfcr]. */
class LineBreakRule : HeaderRule {
    override fun apply(text: String, host: String, port: Int) =
        text.replace("[crlf]", "\r\n").replace("[lfcr]", "\n\r").replace("[cr]", "\r").replace("[lf]", "\n")
}

/** Request-line values: [protocol] and [ua]. */
object RequestLineRule : HeaderRule {
    override fun apply(text: String, host: String, port: Int) =
        text.replace("[protocol]", "HTTP/1.1").replace("[ua]", "Mozilla/5.0")
}

/** Written escapes "\r" and "\n" become the characters. */
class EscapeRule : HeaderRule {
    /**
     * Matches a backslash followed by r or n, so a template that holds the two-character escape
     * gets the real control character.
     */
    override fun apply(text: String, host: String, port: Int) =
        text.replace("\\r", "\r").replace("\\n", "\n")
}
