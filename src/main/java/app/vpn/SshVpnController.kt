/*
 * Runs SSH-based VPN sessions for an Android VPN service. `start` checks a VpnConfig, builds the
 * tunnel settings and a VpnTunnel whose factory makes SshTunnel connections, then starts the
 * foreground service or hands off to a plugin. Once a service is attached, `startDtPoint` creates
 * a connection monitor, replaces any current connection and runs the new one on its own worker
 * thread; the connection's ready callback calls `startDtPoint` again. `stop` and `disconnect` take
 * the tunnel down by marking the connection stopped, closing it on a separate thread, then
 * interrupting and joining the worker. The singleton fields `service`, `vpnTunnel` and
 * `connectionMonitor` carry this state between calls, and state changes reach the notification
 * through `setVpnState`.
 */
package app.vpn

import android.content.Context
import android.content.Intent
import com.taldalio.service.SshVpnService
import app.db.ValueProvider
import app.ssh.tunnel.SshTunnel
import app.vpn3.HysteriaProtocol
import app.vpn3.QuatanixProtocol
import app.vpn3.SshDirectProtocol
import app.vpn3.SshDnsttProtocol
import app.vpn3.SshProxyProtocol
import app.vpn3.SslDirectProtocol
import app.vpn3.SslProxyProtocol
import app.vpn3.UnknownProtocol
import app.vpn3.XrayProtocol
import androidx.core.content.ContextCompat
import app.vpn3.VpnConfig
import app.vpn3.VpnState
import connection.ConnectionContext
import errors.ConfigException
import handler.VpnHandler
import handler.VpnHandlers
import java.lang.reflect.Proxy
import app.log.AppLogger
import app.vpn4.ServiceController
import network.HostManager
import notification.NotificationTexts
import options.ConnectionOptions
import policy.RetryPolicy
import vpn.notification.ForegroundNotificationController
import plugin.PluginBridge
import plugin.PluginCallbackHandler
import services.ServiceRegistry
import session.ConnectionState
import app.tunnel.ConfigModel
import app.tunnel.TunnelTask
import app.tunnel.SshRuntimeConfig
import app.tunnel.TlsSettings
import tasks.TaskExecutor
import texts.TextKey
import app.config.AppResources
import app.ui.main.ViewActionRef
import threads.Threads
import tunnel.VpnTunnel
import validation.ConfigFields
import vpnstate.VpnSignals
import vpnstate.VpnStateDispatcher

/**
 * Shorthands for the protocol singletons: `init` registers the SSH ones, and `start` matches the
 * configured mode against all of them.
 */
private val SshDirectMode = SshDirectProtocol.INSTANCE
private val SshProxyMode = SshProxyProtocol.INSTANCE
private val SshTlsMode = SslDirectProtocol.INSTANCE
private val SshTlsProxyMode = SslProxyProtocol.INSTANCE
private val SshPluginMode = SshDnsttProtocol.INSTANCE
private val V2rayMode = XrayProtocol.INSTANCE
private val QuatanixMode = QuatanixProtocol.INSTANCE
private val HysteriaMode = HysteriaProtocol.INSTANCE

object SshVpnController : VpnHandler {

    /**
     * Read at call time by the connection factory and by socket protection in `start`; while it is
     * null, `startDtPoint` does nothing and the factory yields null.
     */
    var service: SshVpnService? = null

    /** Tunnel for the current configuration; set in [start], cleared in [stop]. */
    var vpnTunnel: VpnTunnel? = null

    /** Monitor for the current connection, created in [startDtPoint]. */
    var connectionMonitor: ServiceController? = null

    val logger = AppLogger()

    val executor = TaskExecutor(3)

    val serviceRegistry = ServiceRegistry(17, SshVpnService::class.java)

    /**
     * Starts as Disconnected and is assigned only through `setVpnState`.
     */
    private var vpnState: VpnState = VpnState.Disconnected

    /**
     * Built with `setVpnState`, an empty callback and the logger; `disconnect` and `startDtPoint`
     * also call its `onState` directly.
     */
    val stateDispatcher = VpnStateDispatcher(
        this::setVpnState,
        { },
        logger::log
    )

    /**
     * Resolved on first use by `updateNotification`; the cast throws ClassCastException if the
     * provider returns some other type.
     */
    val notifierLazy = lazy { ValueProvider(4).invoke() as ForegroundNotificationController }

    /** Decides whether a failed VPN start is tried again. */
    val retryPolicy = RetryPolicy()

    /**
     * Runs on first access of the object and registers this controller for each of the four SSH
     * modes that need no plugin.
     */
    init {
        VpnHandlers.register(SshDirectMode, this)
        VpnHandlers.register(SshProxyMode, this)
        VpnHandlers.register(SshTlsMode, this)
        VpnHandlers.register(SshTlsProxyMode, this)
        // The plugin mode is only offered when the plugin classes could be resolved.
        if (PluginBridge.pluginClass != null && PluginBridge.callbackInterface != null) {
            VpnHandlers.register(SshPluginMode, this)
        }
    }

    fun getVpnState(): VpnState = vpnState

    /**
     * Every state change also refreshes the foreground notification.
     */
    fun setVpnState(state: VpnState) {
        vpnState = state
        updateNotification()
    }

    /**
     * Passed to the monitor as its restart callback; a restart builds a fresh connection on the
     * existing tunnel.
     */
    fun restartDtPoint() {
        startDtPoint()
    }

    /**
     * `onDone` runs at once when there is no tunnel or no worker thread; otherwise it runs on
     * another thread after the worker is joined, so callers cannot assume it has run when `stop`
     * returns. The monitor's handle is released only while a service is attached, but the monitor
     * is always cleared.
     */
    fun stop(onDone: () -> Unit) {
        val service = service
        val vpnTunnel = vpnTunnel
        if (service != null) {
            connectionMonitor?.let {
                it.serviceHandle?.release()
                it.serviceHandle = null
            }
        }
        connectionMonitor = null

        stateDispatcher.dispatch(VpnSignals.disconnected)

        if (vpnTunnel == null) {
            onDone()
            return
        }
        vpnTunnel.isRunning = false
        val connection = vpnTunnel.connection
        // Clearing `onReady` first stops a connection that finishes later from calling
        // `startDtPoint` and reviving the tunnel.
        connection?.onReady = null
        if (connection != null) {
            connection.state = ConnectionState.STOPPED
            // The connection is closed on its own thread, so `stop` does not wait for it to close.
            Threads.start("SshConnection-Stop", true) { connection.close() }
        }
        vpnTunnel.connection = null
        // The plugin that carries the tunnel is stopped with it, as in disconnect.
        if (vpnTunnel.config.dnstt) runCatching { PluginBridge.stopMethod?.invoke(null) }

        val thread = vpnTunnel.thread
        // The interrupt wakes the worker; the local reference is kept for the join below.
        thread?.interrupt()
        vpnTunnel.thread = null

        if (thread == null) {
            onDone()
        } else {
            Threads.start("SshVpnConnection-Join", true) {
                thread.join()
                onDone()
            }
        }
        // The field is cleared last, and the join thread uses only its local copy of the thread.
        this.vpnTunnel = null
    }

    /**
     * Unlike `stop`, this keeps `vpnTunnel` and the monitor and reports the connecting state, so a
     * later `startDtPoint` can reconnect with the same tunnel; when teardown finishes it only
     * refreshes the notification.
     */
    fun disconnect() {
        val tunnel = vpnTunnel
        if (tunnel != null) {
            val configuration = tunnel.config
            val newState = VpnSignals.connecting.state
            val onState = stateDispatcher.onState
            if (newState != null && onState != null) {
                onState(newState)
            }
            updateNotification()
            if (configuration.dnstt) {
                val stopMethod = PluginBridge.stopMethod
                if (stopMethod != null) {
                    runCatching { stopMethod.invoke(null) }
                }
            }
            // `vpnTunnel` is read again after the state callback and the plugin stop, and teardown
            // runs only on the tunnel that is current then.
            val current = vpnTunnel
            if (current != null) {
                val onStopped = { updateNotification() }
                current.isRunning = false
                val connection = current.connection
                connection?.onReady = null
                if (connection != null) {
                    connection.state = ConnectionState.STOPPED
                    Threads.start("SshConnection-Stop", true) { connection.close() }
                }
                current.connection = null

                val thread = current.thread
                thread?.interrupt()
                current.thread = null

                if (thread == null) {
                    onStopped()
                } else {
                    Threads.start("SshVpnConnection-Join", true) {
                        thread.join()
                        onStopped()
                    }
                }
            }
        }
    }

    /**
     * The title is the tunnel's configured name, or a fixed fallback when there is no tunnel; the
     * text comes from NotificationTexts for the current state.
     */
    fun updateNotification() {
        val vpnState = vpnState
        val notifier = notifierLazy.value
        notifier.updateNotificationAsync(
            vpnTunnel?.config?.name ?: "NetBridge",
            NotificationTexts.forState(vpnState),
            vpnState,
        )
    }

    override fun start(context: Context, config: VpnConfig, vpnCdns: List<*>) {
        // Sockets are protected through the attached service; with no service, protection reports
        // true without doing anything.
        val hostManager = HostManager { socket -> service?.protect(socket) ?: true }
        val connectionContext = ConnectionContext(10_000, 0)
        val connectionOptions = ConnectionOptions(logger::log)
        val mode = config.protocol()
        // This `when` only validates the mode: V2ray, Quatanix, Hysteria and unknown modes throw
        // ConfigException, and the five SSH modes pass.
        when (mode) {
            V2rayMode, QuatanixMode, HysteriaMode, is UnknownProtocol ->
                throw ConfigException("Unsupported SSH mode: ".plus(mode.name))

            SshDirectMode, SshProxyMode, SshPluginMode, SshTlsMode, SshTlsProxyMode -> Unit
            else -> throw ConfigException("Unsupported SSH mode: ".plus(mode.name))
        }
        val serverHost = ConfigFields.requireString(config.serverHost, "serverHost")
        val serverPort = ConfigFields.requireInt(config.serverPort, "serverPort")
        val usesTls = mode.usesSsl()
        // Only TLS modes need sni and tlsVersion; for example, SshDirectMode gets
        // TlsSettings(null, null).
        val tls = if (!usesTls) {
            TlsSettings(null, null)
        } else {
            TlsSettings(
                ConfigFields.requireString(config.sni, "sni"),
                ConfigFields.requireString(config.tlsVersion, "tlsVersion")
            )
        }
        val name = ConfigFields.requireString(config.name, "name")
        // True only for SshPluginMode; it selects the plugin path below and the plugin stop in
        // `stop` and `disconnect`.
        val dnstt = mode == SshPluginMode
        val username = ConfigFields.requireString(config.username, "username")
        val password = ConfigFields.requireString(config.password, "password")
        val dnsServers = config.dnsServers
        val udpServers = config.udpServers
        if (udpServers.isEmpty()) {
            throw ConfigException("Missing ".plus("udpServers"))
        }
        // Only the first UDP server is used, so ["a", "b"] yields "a"; an element that is not a
        // String throws ClassCastException.
        val udpServer = udpServers.first() as String
        val payload = ConfigFields.optionalString(config.payload).orEmpty()
        val proxyHost = ConfigFields.optionalString(config.proxyHost)
        val proxyPort = config.proxyPort
        val settings = SshRuntimeConfig(
            name,
            mode,
            dnstt,
            serverHost,
            serverPort,
            username,
            password,
            dnsServers,
            udpServer,
            payload,
            tls.serverName,
            tls.version,
            proxyHost,
            proxyPort
        )
        // Proxy fields are checked only for modes that use a proxy, and only after the settings
        // have been built.
        if (mode.usesProxy()) {
            ConfigFields.requireString(proxyHost, "proxyHost")
            ConfigFields.requireInt(proxyPort, "proxyPort")
        }
        val connectionFactory =
            TunnelTask(settings, vpnCdns, hostManager, connectionContext, connectionOptions, 0)
        val sshConfig = ConfigModel(
            name,
            dnstt,
            serverHost,
            serverPort,
            username,
            password,
            dnsServers,
            udpServer,
            connectionFactory
        )
        // `service` is read on each call, so this returns null until a service is attached.
        val createConnection = { service?.let { SshTunnel(it, it.errorLog, sshConfig) } }
        // A start while the previous tunnel still connects or retries replaces it: its connection is
        // marked stopped and closed, as startDtPoint does, so it leaves no session behind.
        vpnTunnel?.connection?.let { previous ->
            previous.state = ConnectionState.STOPPED
            Threads.start("SshConnection-Stop", true) { previous.close() }
        }
        // The factory is kept with the tunnel, and `startDtPoint` calls it to make each new
        // connection.
        vpnTunnel = VpnTunnel(sshConfig, createConnection)
        val intent = Intent(context, SshVpnService::class.java)
        // In plugin mode the service is not started here; the plugin callback starts it through
        // startService.
        if (sshConfig.dnstt) {
            // Handed to the plugin's callback handler, which starts the service when the plugin is
            // ready.
            val startService = { ContextCompat.startForegroundService(context, intent) }
            val console = { message: String -> logger.log(message) }
            val callbackClass = PluginBridge.callbackInterface
            val startMethod = PluginBridge.startMethod
            if (callbackClass != null && startMethod != null) {
                // The plugin reports back through a proxy of its own callback interface.
                val callback = Proxy.newProxyInstance(
                    callbackClass.classLoader,
                    arrayOf(callbackClass),
                    PluginCallbackHandler(startService, console)
                )
                val onFailure = { error: Throwable -> console(error.toString()) }
                // A failed plugin start is logged, not thrown, and `start` returns without
                // starting the service itself.
                runCatching {
                    startMethod.invoke(null, context, config, callback)
                }.onFailure(onFailure)
                return
            }
            // With the plugin start method or callback interface unresolved, a localized message
            // is logged and nothing is started.
            val unavailableText = AppResources.get(TextKey.PLUGIN_UNAVAILABLE)
            val type = String::class
            val message: String
            if (type == String::class) {
                message = unavailableText.value as String
            } else {
                if (type != CharSequence::class) {
                    throw IllegalStateException("Type " + String::class + " not supported")
                }
                message = unavailableText.render() as String
            }
            console(message)
            return
        }
        ContextCompat.startForegroundService(context, intent)
    }

    /**
     * Does nothing until both `service` and `vpnTunnel` are set. The monitor is created once per
     * session, since `stop` clears it. Each call reports connecting, replaces the current
     * connection and starts a new worker.
     */
    fun startDtPoint() {
        val service = service
        if (service != null) {
            val vpnTunnel = vpnTunnel
            if (vpnTunnel != null) {
                if (connectionMonitor == null) {
                    val monitor = ServiceController(
                        this::getVpnState,
                        {
                            // The monitor's stop callback stops the VPN on the service, then tears
                            // down through `stop`, and once teardown finishes invokes the
                            // reference built for `stopSelf`.
                            service.vpnController.stopVpn()
                            stop { ViewActionRef(0, service, SshVpnService::class.java, "stopSelf", "stopSelf()V", 0, 0, 3).invoke() }
                        },
                        this::restartDtPoint,
                        { _: Any?, _: Any? -> }
                    )
                    connectionMonitor = monitor
                    monitor.start(service)
                }
                val newState = VpnSignals.connecting.state
                val onState = stateDispatcher.onState
                if (newState != null && onState != null) {
                    onState(newState)
                }
                updateNotification()
                // Each connection's ready callback starts a fresh cycle of this method.
                val onReady = this::startDtPoint
                val previous = vpnTunnel.connection
                if (previous != null) {
                    previous.state = ConnectionState.STOPPED
                    Threads.start("SshConnection-Stop", true) { previous.close() }
                }
                // A null from the factory marks the tunnel not running, logs a message and returns
                // without starting a worker.
                val connection = vpnTunnel.connectionFactory()
                if (connection == null) {
                    vpnTunnel.connection = null
                    vpnTunnel.isRunning = false
                } else {
                    connection.onReady = onReady
                    vpnTunnel.connection = connection
                    vpnTunnel.isRunning = true
                    // Interrupts the previous worker, whose reference is replaced below.
                    vpnTunnel.thread?.interrupt()
                }
                if (connection == null) {
                    logger.log("ServiceControl unavailable")
                    return
                }
                // Clears `isRunning` only if this connection is still current, so a worker that
                // ends after being replaced cannot mark the newer connection as stopped.
                val onExit = {
                    if (vpnTunnel.connection === connection) {
                        vpnTunnel.isRunning = false
                    }
                }
                val current = vpnTunnel.connection
                if (current != null) {
                    // The worker blocks in `run` until the connection ends, then applies `onExit`.
                    vpnTunnel.thread = Threads.start("SshVpnConnection", false) {
                        current.run()
                        onExit()
                    }
                    return
                }
            }
        }
    }
}
