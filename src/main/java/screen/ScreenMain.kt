package screen

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import callbacks.ConnectTask
import com.bumptech.glide.f
import com.quatanix.presentation.ui.MainActivity
import com.quatanix.presentation.ui.WebViewActivity
import com.google.android.gms.internal.measurement.d4_2
import config.AppConfig
import app.config.AppConfigKeys
import app.config.AppResources
import app.config.ClipboardLabel
import app.config.ConfigMap
import app.config.ConfigStore
import db.ValueHolder
import exec.ResultHandler
import messaging.ConnectionState
import java.io.IOException
import java.io.InterruptedIOException
import java.net.SocketTimeoutException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Vector
import java.util.concurrent.Executors
import listeners.CompletionListener
import app.main.ErrorToaster
import app.main.MainComponents
import app.main.SettingsLauncher
import net.SocketWrapper
import platform.ServiceApp
import pushtasks.NetworkTask
import pushtasks.ResultTask
import pushtasks.WakeTask
import reference.BoundReference
import repository.AppConfigRepository
import app.config2.FilteredConfigRepository
import shared.CommandPost
import shared.InfoUpdate
import app.dashboard.ScreenCommand
import state.ConnectState
import taskutil.TaskFactory
import tasks.TaskSource
import threading.ThreadNamer
import app.threading.MainThreads
import transport.SshClient
import app.ssh.tunnel.SshTunnel
import app.util.AppUtils
import app.ui4.CategoryViewModel
import app.ui4.ConfigViewModel
import app.ui4.ConsumableEvent
import app.ui4.DashboardViewModel

/** Invokes one of several bound member references, selected by [kind]. */
class ScreenMain(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, extraFlags: Int, val kind: Int) :
    BoundReference(arity, receiver, owner, name, signature, flags, extraFlags), () -> Any? {
    @Suppress("DEPRECATION", "UNNECESSARY_NOT_NULL_ASSERTION", "UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any kind outside 0 to 28 falls to the last branch and posts the logger command.
        when (kind) {
            0 -> (receiver as BaseDialog).dismiss()
            1 -> (receiver as BaseDialog).dismiss()
            // One of the few kinds that returns a value instead of Unit.
            2 -> return (receiver as ValueHolder).value
            3 -> {
                with(receiver as CategoryViewModel) {
                    currentConfig.h((configRepository as FilteredConfigRepository).getConfig()?.let(AppUtils::toDisplayUser))
                }
            }
            4 -> ((receiver as ConfigViewModel).appConfigRepository as AppConfigRepository).setEnabled(false)
            5 -> {
                with(receiver as MainActivity) {
                    AppUtils.showError(this, AppResources.get(ClipboardLabel.noticeMessage).render())
                    cooldownTimer
                }
            }
            6 -> {
                with(receiver as MainActivity) {
                    // The web view opens only when the configured value is non-blank; the URL
                    // extra is always null.
                    if (!(AppConfig.store.get(AppConfigKeys.webView) as CharSequence).isBlank())
                        with(errorToaster()) { context.startActivity(Intent(context, WebViewActivity::class.java).putExtra("URL", null as String?)) }
                }
            }
            7 -> (receiver as MainActivity).actionViewModel().actionEvent.h(ConsumableEvent(Unit))
            8 -> with(receiver as ErrorToaster) { runOrShowError(ClipboardLabel.confirmActionPrompt, SettingsLauncher(this, 3)) }
            9 -> with(receiver as ErrorToaster) {
                // Prompts only while the app is not exempt from battery optimizations.
                if (!(context.getSystemService(Context.POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(context.packageName))
                    runOrShowError(ClipboardLabel.batteryOptimizationPrompt, SettingsLauncher(this, 1))
            }
            10 -> with(receiver as ErrorToaster) { runOrShowError(ClipboardLabel.settingsPrompt, SettingsLauncher(this, 4)) }
            11 -> with(receiver as ErrorToaster) { runOrShowError(ClipboardLabel.appDetailsPrompt, SettingsLauncher(this, 0)) }
            12 -> with(receiver as ErrorToaster) { runOrShowError(ClipboardLabel.systemSettingsPrompt, SettingsLauncher(this, 2)) }
            13 -> (receiver as CategoryViewModel).refresh()
            14 -> (receiver as CategoryViewModel).refresh()
            15 -> {
                with(receiver as CategoryViewModel) {
                    currentConfig.h((configRepository as FilteredConfigRepository).getConfig()?.let(AppUtils::toDisplayUser))
                }
            }
            16 -> {
                with(receiver as DashboardViewModel) {
                    deviceControllerLazy?.release()
                    deviceControllerLazy = ConnectionState.subscribe(getApplication<Application>(), this::handleMessage)
                    ConnectionState.RegisterClient.send(getApplication<Application>(), "")
                    ConnectionState.VoiceInteraction.send(getApplication<Application>(), "")
                }
            }
            17 -> {
                with(receiver as DashboardViewModel) {
                    // Cleared so a later kind 16 or 17 does not release the same subscription
                    // twice.
                    deviceControllerLazy?.release()
                    deviceControllerLazy = null
                }
            }
            18 -> {
                receiver as ConfigStore
                // The receiver is only cast; the map comes from the shared store instance.
                return ConfigStore.instance.load() as ConfigMap
            }
            19 -> {
                with(receiver as MainComponents) {
                    // Refreshes first, then sends device info under 1 and network info under 0.
                    mainViewModel.refresh()
                    val deviceInfo = deviceNetworkInfo.readDeviceInfo()
                    val ads = appActionViewModel.ads
                    ads.dispatch(InfoUpdate(1, deviceInfo))
                    ads.dispatch(InfoUpdate(0, deviceNetworkInfo.readNetworkInfo()))
                }
            }
            // True once more than five minutes have passed since the stored time
            20 -> return with(receiver as MainActivity) {
                (System.currentTimeMillis() - mmkv.getLong("lastTime", 0L)) / 1000 > 300L
            }
            21 -> (receiver as DashboardViewModel).reloadConfig()
            22 -> {
                receiver as MainActivity
                val messaging = f.h()
                val app = ServiceApp.getInstance()
                app.checkAlive()
                app.context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                    .putBoolean("export_to_big_query", true).apply()
                d4_2.y(messaging.b, messaging.c, messaging.h())
                val proxyMessaging = f.h()
                val executor = proxyMessaging.f
                val context = proxyMessaging.b
                // From API 29 the wake task runs on the messaging executor; below that, the
                // success handler still runs, on a task already completed with null.
                val proxyTask = if (Build.VERSION.SDK_INT >= 29) {
                    val source = TaskSource()
                    executor.execute(WakeTask(context, true, source))
                    source.task
                } else {
                    TaskFactory.completed(null)
                }
                proxyTask.addOnSuccess(ResultHandler(1), ResultTask(proxyMessaging, 2))
                val tokenMessaging = f.h()
                // The token task only starts when f() is non-null, each time on a new
                // single-thread executor with a named thread.
                val tokenTask = if (tokenMessaging.f() == null) {
                    TaskFactory.completed(null)
                } else {
                    val source = TaskSource()
                    Executors.newSingleThreadExecutor(ThreadNamer("Firebase-Messaging-Network-Io"))
                        .execute(NetworkTask(tokenMessaging, source, 0))
                    source.task
                }
                tokenTask.addOnComplete(CompletionListener(6))
            }
            23 -> (receiver as ConfigViewModel).vpnState.h(ConsumableEvent(Unit))

            24 -> {
                with(receiver as MainActivity) {
                    val manager = getSystemService("input_method") as InputMethodManager
                    val binding = currentScreen().binding
                    // Prefer the wrapped view's window, fall back to the root view's
                    val token = if (binding != null) (binding.slot?.customView as View?)?.windowToken ?: binding.root.windowToken else null
                    manager.hideSoftInputFromWindow(token, 0)
                }
            }
            25 -> {
                val sk = (receiver as SshTunnel)
                val socket = sk.factory.createSocket()
                val session = sk.logger
                val socketWrapper = SocketWrapper(socket)
                synchronized(session) {
                    session.socketSource = socketWrapper
                }
                val connection = sk.logger
                val task = ConnectTask(10, sk)
                // A second connect on a session whose transport is still set fails here, after the
                // socket source has already been replaced.
                if (connection.transport != null) {
                    throw IOException("Connection to " + connection.host + " is already in connected state!")
                }
                val timeoutState = ConnectState(27)
                val client = SshClient(connection.port, connection.host)
                // Set before initialization, so any later call fails the check above while this
                // handshake is still running.
                connection.transport = client
                val monitors = connection.monitors
                synchronized(client) {
                    // The client gets its own copy of the monitor list, so monitors added to the
                    // connection later do not reach it.
                    client.monitors = monitors.clone() as Vector<*>
                }
                try {
                    try {
                        val transport = connection.transport
                        val algorithms = connection.algorithms
                        val keyExchangeParams = connection.keyExchangeParams
                        // The random source is created once per connection; SHA1PRNG is tried
                        // first, then the platform default if that provider is absent.
                        if (connection.random == null) {
                            connection.random = try {
                                SecureRandom.getInstance("SHA1PRNG")
                            } catch (e: NoSuchAlgorithmException) {
                                SecureRandom()
                            }
                        }
                        transport!!.initialize(algorithms, task, keyExchangeParams, connection.random, connection.socketSource)
                    } catch (e: SocketTimeoutException) {
                        throw SocketTimeoutException("The connect() operation on the socket timed out.").initCause(e) as SocketTimeoutException
                    }
                    // Nagle's algorithm stays on; this is set after initialization and before the
                    // transport starts.
                    connection.transport!!.socket.tcpNoDelay = false
                    connection.transport!!.start()
                } catch (e: SocketTimeoutException) {
                    throw e
                } catch (e: IOException) {
                    connection.close(Throwable("There was a problem during connect.", e))
                    synchronized(timeoutState) {}
                    if (e is InterruptedIOException) {
                        throw e
                    }
                    throw IOException("There was a problem while connecting to " + connection.host + ":" + connection.port, e)
                }
            }

            26 -> (receiver as DashboardViewModel).refreshState()
            27 -> (receiver as DashboardViewModel).refreshState()
            28 -> (receiver as DashboardViewModel).reloadConfig()
            else -> with(receiver as DashboardViewModel) { MainThreads.post(CommandPost(uiCommands.events, ScreenCommand.ShowLogger, 0)) }
        }
        // Kinds that return nothing end here with Unit.
        return Unit
    }
}
