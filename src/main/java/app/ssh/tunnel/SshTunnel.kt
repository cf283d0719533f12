package app.ssh.tunnel

import app.config.AppResources
import app.config.AppTextKeys
import app.log.Logger
import app.profile.QueueOrFlagHolder
import app.tunnel.ConfigModel
import app.ui.main.ViewActionRef
import backoff.Backoff
import com.taldalio.service.SshVpnService
import hub.SshConnection
import java.util.Vector
import hub.ForwardSession
import messaging.ConnectionState as DeviceAction
import policy.RetryPolicy
import retry.BackoffStep
import retry.Watchdog
import retry.WatchdogEvent
import session.ConnectionListener
import session.ConnectionState

class SshTunnel(
    val service: SshVpnService,
    val logger: Logger,
    val settings: ConfigModel,
) {
    var state = ConnectionState.STOPPED
    val connection: SshConnection = SshConnection(settings.serverPort, settings.serverHost)
    val connectionFactory = settings.connectionFactory
    val factory = RetryPolicy(connectionFactory)
    private val backoff = Backoff(factory)
    val watchdog = Watchdog(
        null,
        TunnelCallback(this, 0),
        logger::log,
    )
    var echoEngine: ViewActionRef? = null
    var cancellationSignal: QueueOrFlagHolder? = null

    /** The SOCKS forwarder of the running session. */
    var session: ForwardSession? = null

    /** Called when this connection should be replaced by a fresh one (set by the controller). */
    var onReady: (() -> Unit)? = null

    init {
        val listener = ConnectionListener(this)
        // Hold the connection lock so the monitor and recorder copies are taken after the new listener is
        // added and match the list.
        synchronized(this.connection) {
            val listeners = this.connection.connectionMonitors
            listeners.addElement(listener)
            val monitor = this.connection.monitor
            if (monitor != null) {
                synchronized(monitor) {
                    monitor.listeners = listeners.clone() as Vector<*>
                }
            }
            val recorder = this.connection.recorder
            if (recorder != null) {
                recorder.listeners = this.connection.connectionMonitors.clone() as Vector<*>
            }
        }
    }

    fun logError(error: Throwable) {
        (logger).log(
            AppResources.format(
                AppTextKeys.connectionError,
                *arrayOf<Any?>(error.message),
            ).value as String,
        )
    }

    // Retries every two seconds; after three failed attempts the airplane mode is toggled and counting restarts.
    fun connectWithRetry(): Boolean {
        val delayCallback = TunnelCallback(this, 1)
        val errorCallback = TunnelCallback(this, 2)
        var published = false
        var attempt = 0
        // State is checked only before each pass, so a stop during a wait or a connect takes
        // effect on the next pass.
        while (state != ConnectionState.STOPPED) {
            val clampedAttempt = if (attempt < 0) 0 else attempt
            // Attempt 0 connects at once, and 1 and 2 wait 2 s. Attempt 3 toggles airplane mode,
            // resets the count to 0 and still waits 2 s.
            val backoffStep = if (3 <= clampedAttempt) {
                BackoffStep(0, 2_000L, true)
            } else {
                BackoffStep(
                    attemptCount = clampedAttempt,
                    delayMs = if (clampedAttempt <= 0) 0L else 2_000L,
                    airplaneMode = false,
                )
            }
            val delayMs = backoffStep.delayMs
            attempt = backoffStep.attemptCount
            if (backoffStep.airplaneMode) {
                DeviceAction.AirplaneModeToggle.send(service, "")
            }
            if (delayMs > 0L) {
                // Right after the reset the count is 0, so that wait is not logged.
                if (attempt > 0) {
                    delayCallback.invoke(delayMs)
                }
                // The sleeper returns false when the wait was cancelled.
                val proceed = backoff.sleeper.invoke(delayMs) as Boolean
                // A cancelled wait closes the connection and returns without another attempt.
                if (!proceed) {
                    synchronized(connection) {
                        connection.close(Throwable("Closed due to user request."))
                    }
                    return published
                }
            }
            watchdog.post(WatchdogEvent)
            // runCatching catches every Throwable, so any failure other than an interrupt leads to
            // a retry.
            val failure = runCatching { connectToProxy() }.exceptionOrNull()
            if (failure == null) {
                published = true
                break
            }
            // An interrupt ends the loop with no retry, and false is returned.
            if (failure is java.io.InterruptedIOException || failure is InterruptedException) {
                synchronized(connection) {
                    connection.close(Throwable("Closed due to user request."))
                }
                break
            }
            errorCallback.invoke(failure)
            attempt += 1
        }
        return published
    }

    /** One attempt: the pipeline builds the socket and the SSH handshake runs over it. */
    fun connectToProxy() {
        val socket = factory.createSocket()
        synchronized(connection) {
            connection.connectOver(socket, 20_000)
        }
    }

    /** The connect, login and VPN start sequence of this connection. */
    fun run() {
        val tunnel = app.vpn.SshVpnController.vpnTunnel ?: return
        app.config.MatchReplacer(this, tunnel, service, 1).invoke(null)
    }

    /** Stops this connection: socket source, forwarder and SSH transport. */
    fun close() {
        state = ConnectionState.STOPPED
        factory.close()
        session?.close()
        session = null
        synchronized(connection) { connection.broadcastError(Throwable("Closed due to user request.")) }
    }
}
