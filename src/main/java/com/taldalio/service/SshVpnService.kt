/*
 * Runs the SSH-backed VPN as an Android VpnService that registers itself in
 * SshVpnController.service and holds a partial wake lock from onCreate until onDestroy.
 * onStartCommand routes by the parsed intent action: Stop tears down the VPN and then stops the
 * service, Restart only disconnects, and any other action calls startDtPoint. connect delegates to
 * VpnController and logs failures before rethrowing them.
 */
package com.taldalio.service

import android.content.Context
import android.content.Intent
import android.net.VpnService
import android.os.PowerManager
import app.config.AppResources
import app.config.AppTextKeys
import app.log.AppLogger
import app.threading.MainThreads
import app.tunnel.ConfigModel
import app.ui.main.ViewActionRef
import app.vpn.SshVpnController
import app.vpn.TunnelCallbacks
import app.vpn2.VpnController
import app.vpn4.ServiceAction
import vpn.notification.StopForegroundTask

class SshVpnService : VpnService(), TunnelCallbacks {

    fun startVpn(model: ConfigModel) = connect(model)

    var wakeLock: PowerManager.WakeLock? = null

    /**
     * lazy defers construction until first use, after errorLog below has been initialised; eager
     * initialisation here would pass a null logger.
     */
    val vpnController by lazy { VpnController(this, errorLog) }

    val errorLog = AppLogger()

    override fun connect(model: ConfigModel) {
        try {
            val connected = vpnController.startVpn(model)
            // A false result is turned into an exception so the catch block also logs the detailed
            // message before the caller sees it.
            if (!connected) {
                val error = AppResources.get(AppTextKeys.connectionError).resolve<String>()
                errorLog.log(error)
                throw IllegalStateException(error)
            }
        } catch (e: Exception) {

            errorLog.log(
                AppResources.get(AppTextKeys.connectionError).resolve<String>()
            )

            // Falls back to the generic error text when the exception carries no message.
            val message: CharSequence =
                e.message ?: AppResources.get(AppTextKeys.connectionError).resolve<CharSequence>()

            errorLog.log(
                AppResources.formatText(
                    AppTextKeys.connectionErrorDetail,
                    message
                ).resolve<String>()
            )

            throw e
        }
    }

    override fun onCreate() {
        super.onCreate()

        SshVpnController.service = this

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.PARTIAL_WAKE_LOCK,
            "SampleVpn:tag"
        )
        // Acquired without a timeout, so it stays held until onDestroy releases it.
        wakeLock?.acquire()
    }

    override fun onDestroy() {
        super.onDestroy()
        val controller = SshVpnController.notifierLazy.value
        MainThreads.runOnMainThread(StopForegroundTask(controller, true))
        SshVpnController.service = null
        // The isHeld check avoids the exception WakeLock.release throws on an unheld lock.
        if (wakeLock != null && wakeLock?.isHeld == true) {
            wakeLock?.release()
        }

    }

    override fun onRevoke() {
        vpnController.stopVpn()
        // stopSelf is handed to SshVpnController.stop as a callback instead of being called
        // directly.
        SshVpnController.stop {
            ViewActionRef(
                0, this, SshVpnService::class.java, "stopSelf", "stopSelf()V", 0, 0, 3
            ).invoke()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        if (ServiceAction.FACTORY.parse(intent?.action) == ServiceAction.Stop) {
            vpnController.stopVpn()
            SshVpnController.stop {
                ViewActionRef(
                    0, this, SshVpnService::class.java, "stopSelf", "stopSelf()V", 0, 0, 3
                ).invoke()
            }
            // NOT_STICKY keeps the system from recreating a service that was deliberately stopped.
            return START_NOT_STICKY
        }

        if (ServiceAction.FACTORY.parse(intent?.action) == ServiceAction.Restart) {
            val controller = SshVpnController
            controller.disconnect()
            return START_STICKY
        }

        SshVpnController.startDtPoint()

        return START_STICKY
    }

}
