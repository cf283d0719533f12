/*
 * Holds one profile's tunnel. The volatile fields let the worker thread and other threads see the
 * current connection, thread and running flag, and running only reads isRunning.
 */
package tunnel

import app.ssh.tunnel.SshTunnel
import app.tunnel.ConfigModel

/**
 * The SSH tunnel of the selected profile: its [config], the factory of connections, the current
 * connection and the worker thread running it.
 */
class VpnTunnel(val config: ConfigModel, val connectionFactory: () -> SshTunnel?) {
    @Volatile var connection: SshTunnel? = null
    @Volatile var thread: Thread? = null
    @Volatile var isRunning: Boolean = false

    val running: Boolean get() = isRunning
}
