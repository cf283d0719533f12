/*
 * Runs an Android VPN service that builds a tunnel session from a parcelled config and drives it
 * through start, restart and stop commands. onStartCommand reads the intent and bumps a generation
 * counter under the ServiceState lock. It then builds a TunnelSession with createConnection,
 * updates the foreground notification and hands the session to the worker through submitTask.
 * createConnection wires a proxy pipeline (a direct socket, an optional TLS stage and an optional
 * payload stage) and a DTProto client, whose callbacks all pass through one SessionGuard built
 * from the cleaning-up flag and the generation. cleanup is the single teardown path: it closes the
 * pipeline and client, then releases the wake lock, the message receiver and the foreground
 * notification.
 */
package com.calvadex.service

import app.vpn4.ServiceAction
import adapter.CallbackAdapter
import android.content.Intent
import android.net.VpnService
import android.os.Build
import android.os.Parcelable
import android.os.PowerManager
import android.util.Log
import binding.ClientBinding
import bridge.GuardedCallback
import bridge.LogSink
import callback.ConnectCallback
import app.vpn3.SessionConfigs
import connection.ConnectionRef
import connection.SessionConfig
import connection.StatusCallback
import events.ServiceEvents
import forward.LogForwarder
import guard.SessionGuard
import factories.DirectFactory
import factories.PayloadFactory
import factories.TlsFactory
import app.profile.QueueOrFlagHolder
import app.profile.MultiHolder
import app.threading.MainThreads
import connection.ConnectionContext
import network.HostManager
import options.ConnectionOptions
import vpn.notification.StopForegroundTask
import java.util.concurrent.RejectedExecutionException
import kotlin.reflect.KClass
import libDTProto.DTProtoClient
import libDTProto.DTProtoClientConfig
import libDTProto.LibDTProto
import app.log.AppLogger
import endpoint.Endpoint
import vpn.notification.ForegroundNotificationController
import notification.initialStatusText
import app.tunnel.Delimiters
import payloads.HostEntry
import payloads.PayloadSequence
import pipeline.PipelineBuilder
import receiver.ReceiverHooks
import session.TunnelSession
import starter.SessionStarter
import status.StatusBroadcaster
import status.StatusEvent
import sources.SourceWrapper
import util.core.TextTemplate
import app.config.AppResources
import text.TextKeys
import tls.TlsContextFactory
import headers.EscapeRule
import headers.HeaderRule
import headers.HostPortRule
import headers.LineBreakRule
import headers.RequestLineRule
import tunnel.GenerationCheck
import app.vpn4.ServiceController
import tunnel.ServiceCallbacks
import tunnel.ServiceFactories
import tunnel.ServiceState
import tunnel.WakeLockController
import vpn.CdnServer
import app.vpn3.VpnConfig
import app.vpn3.VpnState
import worker.Worker

class QuataNixVpnService : VpnService() {

    /**
     * The active session; start and restart replace it, and cleanup clears it only after all
     * release steps have run.
     */
    var connection: TunnelSession? = null
    var messageReceiver: ServiceController? = null
    var executor: Worker? = null
    /**
     * Shared flags (running, cleaningUp, generation, state); every read and write below takes the
     * lock on this object.
     */
    val connectionState: ServiceState = ServiceState().apply { state = VpnState.Disconnected }
    val appLogger = AppLogger()
    val serviceTag = CallbackAdapter(17, QuataNixVpnService::class.java)
    /**
     * Each lazy value is cast where used: index 0 to ForegroundNotificationController, 2 to
     * StatusBroadcaster, 3 to WakeLockController.
     */
    val notifierLazy = lazy(ServiceFactories(this, 0))
    val statusLazy = lazy(ServiceFactories(this, 2))
    val wakeLockLazy = lazy(ServiceFactories(this, 3))
    val supportLazy = lazy(ServiceFactories(this, 4))

    override fun onCreate() {
        super.onCreate()
        Log.d("QuataNixVpnService", "VPN service created")
        // submitTask runs sessions on this executor; onDestroy shuts it down and sets it to null.
        executor = Worker(27)

        val wakeLockController = wakeLockLazy.value as WakeLockController
        // Any lock still held from an earlier creation is released first, so the controller tracks
        // at most one wake lock.
        val previousLock = wakeLockController.wakeLock
        if (previousLock != null && previousLock.isHeld) {
            previousLock.release()
            Log.d("WakeLockController", "WakeLock released")
        }
        wakeLockController.wakeLock = null
        val wakeLock = wakeLockController.powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "QuatanixVPN:VPNWakeLock"
        )
        // Without reference counting, a single release frees the lock however often it was
        // acquired; the timeout of 600,000 ms (600 seconds) frees it even if release is never
        // reached.
        wakeLock.setReferenceCounted(false)
        wakeLock.acquire(10 * 60 * 1000L /*10 minutes*/)

        Log.d("WakeLockController", "WakeLock acquired for ${10 * 60 * 1000L / 1000} seconds")
        wakeLockController.wakeLock = wakeLock

        // Keeps a single ServiceController across repeated onCreate calls;
        // unregisterMessageReceiver sets it back to null.
        if (messageReceiver != null) {
            return
        }
        // The controller reads the live state through a reference to connectionState.currentState,
        // not through a copy.
        val receiver = ServiceController(
            connectionState::currentState,
            ServiceFactories(this, 5),
            null,
            ReceiverHooks(6)
        )
        messageReceiver = receiver
        receiver.start(this)
    }

    override fun onDestroy() {
        Log.d("QuataNixVpnService", "VPN service destroyed")
        // Teardown runs while the executor still exists; once the executor is null, submitTask
        // does nothing.
        cleanup()
        executor?.executorService?.shutdown()
        executor = null
        super.onDestroy()
    }

    /**
     * Builds a session for one generation without starting it; the caller stores it in connection
     * and then calls submitTask. Throws IllegalArgumentException when a server name is set but the
     * TLS version is null.
     */
    fun createConnection(config: SessionConfig, generation: Long): TunnelSession {
        val isCleaningUp = connectionState::isCleaningUp
        // isCleaningUp and isCurrent are combined into the SessionGuard below, which wraps every
        // client callback.
        val isCurrent = GenerationCheck(this, generation)
        val onClosed = ServiceCallbacks(this, 3)
        val protectSocket = ServiceCallbacks(this, 0)
        val protectDescriptor = ServiceCallbacks(this, 1)
        val onEvent = ServiceEvents(3, this)
        val logger = appLogger
        val socketHooks = ConnectionContext(10_000, 0)
        // Adapts the protectSocket callback to the Boolean result that HostManager expects.
        val socketProtector = HostManager { socket -> protectSocket(socket) as Boolean }
        val loggerAdapter = ConnectionOptions(CallbackAdapter(9, logger))
        val tokenPattern = Delimiters.DELIMITER
        val server = config.server
        val xhttpHost = server.xhttpHost
        val cdns = config.cdns
        val serverName = server.serverName
        val host = server.host
        val port = server.port
        val endpoint = Endpoint(port, host)
        val cdnEntries = ArrayList<HostEntry>()
        val extraTransforms = ArrayList<HeaderRule>()
        // One HostEntry per CDN, in list order; the payload stage receives a snapshot of this
        // list.
        cdnEntries.addAll(cdns.map { cdn -> HostEntry(cdn.host, cdn.address, cdn.serverName) })
        val pool = MultiHolder(25)
        val worker = QueueOrFlagHolder(20)
        val builder = PipelineBuilder(worker, pool, loggerAdapter)
        val steps = builder.sources
        val handlers = builder.factories
        // The direct socket factory and the endpoint source are always added first; the TLS and
        // payload stages follow only if they are configured.
        handlers.add(DirectFactory(socketProtector, socketHooks, pool))
        steps.add(SourceWrapper(endpoint))
        val tlsVersion = server.tlsVersion
        // An empty or null server name skips both the server-name source and the TLS factory.
        if (!serverName.isNullOrEmpty()) {
            steps.add(SourceWrapper(TextTemplate(serverName, null, 6)))
            if (tlsVersion == null) {
                throw IllegalArgumentException("TLS version required when TLS is enabled")
            }
            handlers.add(TlsFactory(TlsContextFactory(tlsVersion, loggerAdapter), pool))
        }
        val payload = server.payload
        val payloadPort = server.port
        // The payload stage is added only for non-empty payload text. The rules are passed in the
        // order HostPortRule, LineBreakRule, RequestLineRule, EscapeRule, followed by
        // extraTransforms, which stays empty here.
        if (payload.isNotEmpty()) {
            val payloadTemplate = TextTemplate(payload, tokenPattern, 2)
            val hostTemplate = TextTemplate(xhttpHost, null, 6)
            val transforms = listOf<HeaderRule>(
                HostPortRule(),
                LineBreakRule(),
                RequestLineRule,
                EscapeRule()
            ) + extraTransforms
            val entries = cdnEntries.toList()
            steps.add(SourceWrapper(PayloadSequence(payloadTemplate, hostTemplate, transforms, entries, payloadPort)))
            handlers.add(PayloadFactory(worker, pool, loggerAdapter))
        }
        // The pipeline is kept in a ConnectionRef so that cleanup and restart can close it and
        // null it out.
        val proxyConnection = builder.build()
        val connectionRef = ConnectionRef()
        connectionRef.connection = proxyConnection
        val session = TunnelSession(config, connectionRef)
        val guard = SessionGuard(isCleaningUp, 5, isCurrent)
        val currentConnection = connectionRef::openSocket
        // The connect and status callbacks share the same guard, so both stop together once
        // cleanup begins or the generation moves on.
        val connectCallback = ConnectCallback(guard, session, onClosed)
        val statusCallback = StatusCallback(guard, onEvent)
        val logForwarder = LogForwarder(2, logger)
        val protocol = server.protocol
        val clientConfig = DTProtoClientConfig()
        clientConfig.setHost(host)
        clientConfig.setPort(port.toString())
        clientConfig.setUsername(server.username)
        clientConfig.setPassword(server.password)
        // Keep-alive interval 30, at most 5 retries, reconnect delay 1, passed to the client as
        // given.
        clientConfig.setKeepAliveInterval(30L)
        clientConfig.setKeepAliveMaxRetry(5L)
        clientConfig.setReconnectDelay(1L)
        clientConfig.setProtocol(protocol)
        clientConfig.setXHTTPHost(xhttpHost)
        clientConfig.setXHTTPServerName(serverName)
        clientConfig.setXHTTPInsecure(false)
        // The socket-opening callback is passed only when the protocol is "tcp"; every other
        // protocol gets null.
        val client = LibDTProto.new_(
            clientConfig,
            GuardedCallback(guard, 2, connectCallback),
            if (protocol == "tcp") GuardedCallback(guard, 1, currentConnection) else null,
            CallbackAdapter(0, protectDescriptor),
            ClientBinding(4, statusCallback),
            LogSink(logForwarder)
        )
        // The handle is kept so that cleanup and restart can cast its target to DTProtoClient and
        // stop it.
        session.clientHandle = ClientBinding(3, client)
        return session
    }

    /**
     * Returns at once if cleanup is already under way, so a second stop does nothing until a start
     * or restart clears cleaningUp.
     */
    fun cleanup() {
        val state = connectionState
        synchronized(state) {
            if (state.cleaningUp) {
                return
            }
            state.cleaningUp = true
            state.running = false
            // A new generation marks callbacks of the old session as stale.
            state.generation += 1L
        }
        Log.d("QuataNixVpnService", "Cleaning up VPN service")
        (statusLazy.value as StatusBroadcaster).publish(StatusEvent.Stopping)
        // The pipeline is closed before the client is stopped, and both references are nulled so
        // that later calls cannot reach them.
        val current = connection
        if (current != null) {
            val connectionRef = current.connectionRef
            connectionRef.connection?.close()
            connectionRef.connection = null
            val clientHandle = current.clientHandle
            if (clientHandle != null) {
                (clientHandle.target as DTProtoClient).stop()
            }
            current.clientHandle = null
        }
        // Release order: wake lock, then message receiver, then the foreground notification, which
        // is stopped on the main thread.
        val releaseActions = arrayOf<() -> Unit>(
            (wakeLockLazy.value as WakeLockController)::release,
            ::unregisterMessageReceiver,
            { MainThreads.runOnMainThread(StopForegroundTask(notifierLazy.value as ForegroundNotificationController, true)) },
        )
        // Each release step runs even if an earlier one fails.
        for (releaseAction in releaseActions) {
            try {
                releaseAction()
            } catch (e: Throwable) {
            }
        }
        // Stopped is published only after the session reference is cleared.
        connection = null
        (statusLazy.value as StatusBroadcaster).publish(StatusEvent.Stopped)
    }

    fun unregisterMessageReceiver() {
        // Clearing the field lets the next onCreate build a fresh ServiceController.
        messageReceiver?.serviceHandle?.release()
        messageReceiver = null
    }

    /**
     * Starts the current session on the executor only when a session exists, cleanup has not begun
     * and an executor is present; otherwise it returns silently.
     */
    fun submitTask() {
        val current = connection
        if (current != null) {
            val state = connectionState
            val cleaningUp = synchronized(state) { state.cleaningUp }
            if (!cleaningUp) {
                val starter = SessionStarter(current, 8, this)
                val activeExecutor = executor
                if (activeExecutor != null) {
                    try {
                        activeExecutor.executorService.execute(starter)
                    } catch (e: RejectedExecutionException) {
                        // The executor is already shut down; nothing to start.
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("QuataNixVpnService", "onStartCommand: ${intent?.action}")

        // A null intent means the system restarted the service, so it stops rather than guessing a
        // config.
        if (intent == null) {
            Log.d("QuataNixVpnService", "Null intent, likely system restart")
            stopSelf()
            return START_NOT_STICKY
        }

        if (ServiceAction.FACTORY.parse(intent.action) == ServiceAction.Stop) {
            stopVpn()
            return START_NOT_STICKY
        }

        // Restart reuses the current session's config under a new generation and leaves running
        // unchanged; it returns START_STICKY whether or not a session exists.
        if (ServiceAction.FACTORY.parse(intent.action) == ServiceAction.Restart) {
            val current = connection
            if (current != null) {
                val config = current.config
                val state = connectionState
                // For example, generation 4 becomes 5, so callbacks guarded with 4 no longer count
                // as current.
                val generation = synchronized(state) {
                    state.cleaningUp = false
                    state.state = VpnState.Connecting
                    ++state.generation
                }
                // The old pipeline and client are shut down before the replacement is built, so
                // two clients never run side by side.
                val previous = connection
                if (previous != null) {
                    val connectionRef = previous.connectionRef
                    connectionRef.connection?.close()
                    connectionRef.connection = null
                    val clientHandle = previous.clientHandle
                    if (clientHandle != null) {
                        (clientHandle.target as DTProtoClient).stop()
                    }
                    previous.clientHandle = null
                }
                connection = createConnection(config, generation)
                (statusLazy.value as StatusBroadcaster).publish(StatusEvent.Connecting)
                reportState(initialStatusText())
                submitTask()
                return START_STICKY
            }
            return START_STICKY
        }

        // A fresh start is ignored while running is true; only cleanup sets it back to false.
        val state = connectionState
        val running = synchronized(state) { state.running }
        if (running) {
            Log.d("QuataNixVpnService", "VPN service already running")
            return START_STICKY
        }

        val sdkInt = Build.VERSION.SDK_INT
        // API 34 and above use the typed getter; older versions use the untyped one with a safe
        // cast, which yields null for a wrong type.
        val vpnConfig = if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("vpn_config", VpnConfig::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("vpn_config") as? VpnConfig
        }
        val sessionConfig = if (vpnConfig != null) {
            // Any exception from reading the CDNs or from SessionConfigs.of is logged and turns
            // into a null config; missing CDNs become an empty list.
            runCatching {
                val cdns = if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    intent.getParcelableArrayListExtra("vpn_cdns", CdnServer::class.java)
                } else {
                    intent.getParcelableArrayListExtra<CdnServer>("vpn_cdns")
                }
                SessionConfigs.of(vpnConfig, cdns ?: emptyList<CdnServer>())
            }.onFailure { e ->
                Log.e("QuataNixVpnService", "Invalid QuataNix config: " + e.message, e)
            }.getOrNull()
        } else {
            null
        }
        // Without a usable config the service stops itself and asks not to be restarted.
        if (sessionConfig == null) {
            stopSelf()
            return START_NOT_STICKY
        }

        // This is the only place running becomes true; the new generation is passed to the session
        // being built.
        val generation = synchronized(state) {
            state.cleaningUp = false
            state.running = true
            state.state = VpnState.Connecting
            ++state.generation
        }
        connection = createConnection(sessionConfig, generation)
        val notifier = notifierLazy.value as ForegroundNotificationController
        val profileName = sessionConfig.profile.name
        val statusText = initialStatusText()
        // Read under the lock, because a guarded callback may already have changed it from
        // Connecting.
        val currentState = synchronized(state) { state.state }
        notifier.updateNotificationAsync(profileName, statusText, currentState)
        submitTask()
        return START_STICKY
    }

    /**
     * requested is always String, so the first branch returns the raw text value.
     */
    fun getDefaultProfileName(): String {
        val text = AppResources.get(TextKeys.defaultProfileName)
        // Picks the text form that matches the requested String type.
        val requested: KClass<*> = String::class
        return when (requested) {
            String::class -> text.value as String
            CharSequence::class -> text.render() as String
            else -> throw IllegalStateException("Type $requested not supported")
        }
    }

    fun stopVpn() {
        Log.d("QuataNixVpnService", "Stopping VPN service")
        cleanup()
        stopSelf()
    }

    fun reportState(state: String) {
        val notifier = notifierLazy.value as ForegroundNotificationController
        // Falls back to the default profile name when there is no session or it has no profile
        // name.
        val profileName = connection?.config?.profile?.name ?: getDefaultProfileName()
        val holder = connectionState
        val currentState = synchronized(holder) { holder.state }
        notifier.updateNotificationAsync(profileName, state, currentState)
    }
}
