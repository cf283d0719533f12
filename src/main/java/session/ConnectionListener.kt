/*
 * Turns SSH connection-loss notifications into tunnel reconnects.
 */
package session

import app.ssh.tunnel.SshTunnel
import com.trilead.ssh2.ConnectionMonitor

/**
 * Watches the SSH transport of a tunnel: when a running connection is lost the error is logged and
 * the tunnel's ready callback opens a fresh connection.
 */
class ConnectionListener(val tunnel: SshTunnel) : ConnectionMonitor {
    override fun connectionLost(reason: Throwable?) {
        // Losses outside RUNNING, such as during STARTING or after a stop, are ignored.
        if (tunnel.state != ConnectionState.RUNNING) return
        tunnel.logError(reason ?: Throwable("Connection lost"))
        // If onReady is null, the loss is only logged and nothing reconnects.
        tunnel.onReady?.invoke()
    }
}
