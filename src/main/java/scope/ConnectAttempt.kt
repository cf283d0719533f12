package scope

import java.net.InetSocketAddress

/** One connect attempt of a socket race: the address and the connect timeout in milliseconds. */
class ConnectAttempt(
    @JvmField val address: InetSocketAddress,
    @JvmField val timeoutMillis: Int,
)
