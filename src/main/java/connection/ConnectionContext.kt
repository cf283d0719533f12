package connection

/** Socket timeouts of the pipeline in milliseconds (0 = no read timeout). */
class ConnectionContext(val connectTimeoutMs: Int, val readTimeoutMs: Int)
