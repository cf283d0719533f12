/*
 * Runs a proxy server as a foreground service and reports its state through a shared flag and a
 * broadcast limited to this app's package. onStartCommand starts or restarts the server for
 * ACTION_START and treats every other action, a null intent included, as stop. stopProxy is the
 * single teardown path, used by the stop branch and by onDestroy.
 */
package com.core.hotspot.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.network.HotspotProxyServer
import com.msconect2.lite.R

/**
 * Shares the connection over an HTTP proxy (default port 8578): HOTSPOT_START_SERVICE with
 * PROXY_SERVER_PORT_KEY starts it, HOTSPOT_STOP_SERVICE stops it; each change is broadcast as
 * com.core.hotspot.STATE_CHANGED with the boolean extra "enabled".
 */
class HotSpotService : Service() {
    private var network: HotspotProxyServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                val port = intent.getIntExtra(EXTRA_PORT, DEFAULT_PORT)
                // startForeground comes first, because a service started in the foreground must
                // call it promptly; the notification shows the requested port.
                startForeground(NOTIFICATION_ID, notification(port))
                // Any running server is stopped before the new one is built, so a second start
                // with another port replaces it instead of leaving two running.
                network?.stop()
                val server = HotspotProxyServer(port)
                try {
                    server.start()
                    network = server
                    running = true
                } catch (e: Exception) {
                    running = false
                    stopSelf()
                }
                publish()
                // START_STICKY lets the system recreate the service with a null intent, and a null
                // intent takes the stop branch below.
                return START_STICKY
            }
            else -> {
                stopProxy()
                stopSelf()
                return START_NOT_STICKY
            }
        }
    }

    override fun onDestroy() {
        stopProxy()
        super.onDestroy()
    }

    private fun stopProxy() {
        network?.stop()
        network = null
        // The broadcast goes out only on a real transition, so the second stopProxy call from
        // onDestroy after a stop sends nothing.
        if (running) {
            running = false
            publish()
        }
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    private fun publish() {
        // setPackage limits the broadcast to this app's own receivers.
        sendBroadcast(Intent(ACTION_STATE_CHANGED).setPackage(packageName).putExtra("enabled", running))
    }

    private fun notification(port: Int): android.app.Notification {
        // Channels exist only from API 26 on; creating an existing channel again keeps its
        // importance, so this can run on every start.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java)?.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Hotspot proxy", NotificationManager.IMPORTANCE_LOW),
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_rocket_on)
            .setContentTitle("Hotspot proxy")
            .setContentText("Proxy on port $port")
            .setOngoing(true)
            .build()
    }

    companion object {
        const val ACTION_START = "HOTSPOT_START_SERVICE"
        /**
         * No branch names this action; it lands in the stop branch like any action other than
         * ACTION_START.
         */
        const val ACTION_STOP = "HOTSPOT_STOP_SERVICE"
        const val ACTION_STATE_CHANGED = "com.core.hotspot.STATE_CHANGED"
        const val EXTRA_PORT = "PROXY_SERVER_PORT_KEY"
        const val DEFAULT_PORT = 8578
        const val CHANNEL_ID = "hotspot_service"
        const val NOTIFICATION_ID = 1662

        /** Whether the proxy is serving. */
        @JvmStatic @Volatile var running: Boolean = false
            /**
             * Volatile so other threads read the latest value; the private setter means only this
             * class writes it.
             */
            private set
    }
}
