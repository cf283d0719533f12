package endpoint

/** Host and port the first pipeline stage connects to. */
data class Endpoint(val port: Int, val host: String)
