package network

/**
 * How a host-and-ports text is split into the host and the list of ports to rotate through
 * (DispatchLambda kind 17). A text starting with [prefixRotate] has that prefix removed before the
 * port entries are read; when no entry holds a valid port, [defaultPort] is used.
 */
class PortRotation(
    @JvmField val defaultPort: Int,
    @JvmField val prefixRotate: String,
    @JvmField val hostSplitRegex: Regex,
    @JvmField val entrySplitRegex: Regex,
    @JvmField val portSplitRegex: Regex,
)
