package app.ssh.tunnel

import app.config.AppResources
import app.config.AppTextKeys
import messaging.ConnectionState

// 0: performs the given device action, 1: logs the retry delay, else: closes the connection and logs the error.
class TunnelCallback(
    private val tunnel: SshTunnel,
    private val event: Int,
) : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        when (event) {
            0 -> (any as ConnectionState).send(tunnel.service, "")
            // The delay arrives in milliseconds and is logged in whole seconds, so 2_000 becomes 2
            // and 1_500 becomes 1.
            1 -> (tunnel.logger).log(
                AppResources.format(
                    AppTextKeys.retryDelay,
                    *arrayOf<Any?>((any as Long) / 1_000),
                ).value as String,
            )
            else -> {
                val throwable = any as Throwable
                // Closes under the same connection lock SshTunnel uses, before the error is logged.
                synchronized(tunnel.connection) {
                    tunnel.connection.close(Throwable("Closed due to user request."))
                }
                (tunnel.logger).log(
                    AppResources.format(
                        AppTextKeys.connectionError,
                        *arrayOf<Any?>(throwable.message),
                    ).value as String,
                )
            }
        }
    }
}
