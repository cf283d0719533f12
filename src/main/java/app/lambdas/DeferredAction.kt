/*
 * Performs one action, picked by an integer kind, on a single untyped target, as a no-argument
 * function whose result is the value of the chosen branch. The target must be the type that its
 * kind casts it to, or invoke throws ClassCastException. Most kinds reach a bridge's owner view
 * model and post an event or a command. Others tear down an SSH tunnel or a TUN descriptor, start
 * or stop the VPN, or build and return an object such as a VpnController, a StorageRepository, a
 * UUID string or a ConnectivityManager.
 */
package app.lambdas

import android.content.Context
import android.net.ConnectivityManager
import com.taldalio.service.SshVpnService
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.util.UUID
import app.connectivity.AirplaneModeApplyTask
import app.bridge.HotspotStartBridge
import app.thread.AppExecutors
import app.threading.MainThreads
import app.ui4.CategoryViewModel
import app.ui4.ConfigViewModel
import app.ui4.DashboardViewModel
import app.ui4.StopServiceEvent
import app.ui4.OpenVoiceInputSettingsEvent
import app.ui4.IgnoreBatteryOptimizationsEvent
import app.ui4.OpenApnSettingsEvent
import app.ui4.OpenNetworkSettingsEvent
import app.ui4.OpenRadioInfoEvent
import app.ui4.ConsumableEvent
import app.configscreen.CleanAppBridge
import app.configscreen.VoiceInputSettingsBridge
import app.configscreen.BatteryOptimizationsBridge
import app.configscreen.ApnSettingsBridge
import app.configscreen.NetworkSettingsBridge
import app.configscreen.RadioInfoBridge
import app.ssh.tunnel.SshTunnel
import hub.ForwardSession
import app.bridge2.ConfigDialogBridge
import app.bridge3.AirplaneActivateBridge
import app.bridge3.AirplaneDeactivateBridge
import app.bridge3.VpnStartBridge
import app.bridge3.VpnStopBridge
import app.bridge3.LoggerDialogBridge
import app.bridge3.MenuDialogBridge
import app.bridge3.AppUpdateBridge
import app.bridge3.CheckUserBridge
import app.dashboard.EventPoster
import app.dashboard.ScreenCommand
import app.dashboard.UiCommand
import app.dashboard.MainDeviceState
import app.vpn2.VpnController
import app.config.Config
import app.storage.StorageRepository
import app.ui3.HomeFragment
import app.ui3.SettingsMenuDialogFragment
import app.main.MainStateHolder
import app.dispatch.DispatchFunction
import app.vpn.SshVpnController
import app.ui.main.ViewActionRef
import com.core.hotspot.service.HotSpotService

/** Runs one of several deferred actions on [target], chosen by [kind]. */
class DeferredAction(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    /**
     * Each branch's last expression is the result. Kinds outside 4 to 28 fall to the else branch,
     * which expects a VpnController.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Sets the proxy port on the bridge's hotspot controller, then hands an
            // AirplaneModeApplyTask for it to MainThreads.runOnMainThread instead of running it
            // inline; true and 1 are passed as they stand.
            4 -> {
                val controller = (target as HotspotStartBridge).hotspotController
                // The port is set before the task below receives the controller.
                controller.proxyPort = HotSpotService.DEFAULT_PORT
                val executor = AppExecutors.ioExecutor
                MainThreads.runOnMainThread(AirplaneModeApplyTask(controller, true, 1))
            }
            // Kinds 5 to 10 differ only in the bridge type and in the event posted to its owner's
            // view model.
            5 -> ((target as CleanAppBridge).owner.viewModel as ConfigViewModel).postMessage(StopServiceEvent)
            6 -> ((target as VoiceInputSettingsBridge).owner.viewModel as ConfigViewModel).postMessage(OpenVoiceInputSettingsEvent)
            7 -> ((target as BatteryOptimizationsBridge).owner.viewModel as ConfigViewModel).postMessage(IgnoreBatteryOptimizationsEvent)
            8 -> ((target as ApnSettingsBridge).owner.viewModel as ConfigViewModel).postMessage(OpenApnSettingsEvent)
            9 -> ((target as NetworkSettingsBridge).owner.viewModel as ConfigViewModel).postMessage(OpenNetworkSettingsEvent)
            10 -> ((target as RadioInfoBridge).owner.viewModel as ConfigViewModel).postMessage(OpenRadioInfoEvent)
            11 -> {
                val tunnel = target as SshTunnel
                // The factory is closed first, then the session socket. A socket close failure is
                // ignored so the listeners are still told about the closure.
                tunnel.factory.close()
                val session = tunnel.session
                if (session != null) {
                    // Any other session implementation throws ClassCastException here, after the
                    // factory above has already been closed and before the listeners hear of it.
                    val impl = session.impl as ForwardSession.Channel
                    try {
                        impl.socket.close()
                    } catch (_: IOException) {
                    }
                }
                val connection = tunnel.connection
                // The broadcast runs under the connection's lock, so it does not interleave with
                // other code that synchronizes on the same object.
                synchronized(connection) { connection.close(Throwable("Closed due to user request.")) }
            }
            // Kinds 12 and 26 set the same empty ConsumableEvent on downloads; 12 reaches the
            // CategoryViewModel through the dialog bridge's host, while 26 receives it as the
            // target.
            12 ->
                ((target as ConfigDialogBridge).host.viewModel as CategoryViewModel).downloads.setValue(
                    ConsumableEvent(null),
                )
            // Returns a new VpnController built from the service and its error log; this kind is a
            // constructor call, not a side effect.
            13 -> {
                val service = target as SshVpnService
                val errorLog = service.errorLog
                VpnController(service, errorLog)
            }
            // Hands the toggle to the dashboard view model with no check here, unlike kind 15,
            // which checks the controller's readiness first.
            14 ->
                ((target as AirplaneActivateBridge).owner.viewModel as DashboardViewModel).toggleAirplaneMode()
            15 -> {
                // The device controller is fetched from the view model on each invoke, so the
                // readiness check below sees its current state.
                val deviceController =
                    ((target as AirplaneDeactivateBridge).owner.viewModel as DashboardViewModel).getDeviceController()
                val airplaneMode = deviceController.airplaneModeController
                // If the airplane-mode controller is not ready, no states are applied and the user
                // is asked to make the app the assistant instead.
                if (airplaneMode.ready) {
                    airplaneMode.applyStates(listOf(false))
                } else {
                    deviceController.startAssistant()
                }
            }
            // Kinds 16 and 17 post their command straight onto uiCommands from the calling thread,
            // unlike 18 and 19, which go through the main thread.
            16 ->
                ((target as VpnStartBridge).owner.viewModel as DashboardViewModel).uiCommands.postEvent(UiCommand.StartVpn)
            17 ->
                ((target as VpnStopBridge).owner.viewModel as DashboardViewModel).uiCommands.postEvent(UiCommand.StopVpn)
            18 -> {
                val commands = ((target as LoggerDialogBridge).owner.viewModel as DashboardViewModel).uiCommands
                val command = ScreenCommand.ShowLogger
                // Kinds 18 and 19 post through the main thread with a zero last argument and
                // differ only in the screen command.
                MainThreads.runOnMainThread(EventPoster(commands.screenCommands, command, 0))
            }
            19 -> {
                val commands = ((target as MenuDialogBridge).owner.viewModel as DashboardViewModel).uiCommands
                val command = ScreenCommand.ShowMenu
                MainThreads.runOnMainThread(EventPoster(commands.screenCommands, command, 0))
            }
            20 ->
                ((target as AppUpdateBridge).owner.viewModel as DashboardViewModel).maybeRequestAppUpdate()
            // The starter is given the application context, which stays valid after the bridge's
            // screen is gone; false is passed as it stands.
            21 -> {
                val viewModel = ((target as CheckUserBridge).owner.viewModel as DashboardViewModel)
                val session = viewModel.vpnSessionRuntime
                val application = viewModel.getApplication<android.app.Application>()
                val starter = session.starter
                val applicationContext = application.applicationContext
                starter.start(applicationContext, false)
            }
            22 -> {
                // The lazy value is cast to MMKV, so any other stored type fails here with
                // ClassCastException.
                val value = (target as HomeFragment).storageLazy.value as MMKV
                val config = Config()
                config.storage = value
                // Every invoke builds a new Config and StorageRepository around the fragment's
                // single lazily created MMKV value; the repository is the result.
                StorageRepository(config)
            }
            // A null update state yields a new default MainDeviceState, so this kind never returns
            // null; a non-null value of another type throws ClassCastException.
            23 ->
                ((target as SettingsMenuDialogFragment).viewModel.updateState.value as MainDeviceState?)
                    ?: MainDeviceState()
            // Each call returns a new random UUID in its standard 36-character string form.
            24 -> UUID.randomUUID().toString()
            25 -> {
                // CONNECTIVITY_SERVICE is the system service name for ConnectivityManager, which
                // makes the cast below match.
                val systemService = (target as MainStateHolder).context.getSystemService(Context.CONNECTIVITY_SERVICE)
                systemService as ConnectivityManager
            }
            26 -> (target as CategoryViewModel).downloads.setValue(ConsumableEvent(null))
            // The result is whatever the DispatchFunction returns.
            27 -> (target as DispatchFunction).invoke()
            28 -> {
                val service = target as SshVpnService
                // The connection is stopped before the controller is told to stop.
                service.vpnController.stopVpn()
                // SshVpnController.stop receives a lambda that invokes a ViewActionRef built
                // around the service and the name stopSelf. The other constructor arguments are
                // passed as they stand, and when the lambda runs is up to stop.
                SshVpnController.stop { ViewActionRef(0, service, SshVpnService::class.java, "stopSelf", "stopSelf()V", 0, 0, 3).invoke() }
            }
            else -> {
                val descriptor = (target as VpnController).tunDescriptor
                // A null descriptor leaves nothing to close. A failing close is kept as a failed Result
                // rather than thrown.
                if (descriptor != null) {
                    try {
                        descriptor.close()
                    } catch (t: Throwable) {
                        Result.failure<Unit>(t)
                    }
                }
                // The branch always ends in Unit, whether the descriptor was absent, was closed,
                // or failed to close.
                Unit
            }
        }
}
