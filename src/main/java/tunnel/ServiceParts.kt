/*
 * Small parts of the VPN service. ServiceState holds the session flags and a generation number,
 * and GenerationCheck compares a remembered generation with the service's current one.
 * ServiceFactories and ServiceCallbacks are function objects whose integer kind is fixed at
 * construction and chooses one branch on every call. WakeLockController releases whatever wake
 * lock it was given.
 */
package tunnel

import android.content.Context
import android.os.PowerManager
import android.util.Log
import app.vpn3.VpnState
import com.calvadex.service.QuataNixVpnService
import status.StatusBroadcaster
import status.StatusEvent
import vpn.notification.ForegroundNotificationController
import vpn.notification.NotificationDefaults

/** State of the QUATANIX service, guarded by its own monitor. */
class ServiceState {
    var state: VpnState = VpnState.Disconnected
    var running: Boolean = false
    var cleaningUp: Boolean = false
    /**
     * GenerationCheck compares against this field. A check built with an older value answers false
     * as soon as this field holds a different number.
     */
    var generation: Long = 0L

    /**
     * Reads under this object's monitor, so the value is visible across threads as long as writers
     * lock the same monitor.
     */
    fun currentState(): VpnState = synchronized(this) { state }

    fun isCleaningUp(): Boolean = synchronized(this) { cleaningUp }
}

/** The service's wake lock. */
class WakeLockController(val powerManager: PowerManager) {
    var wakeLock: PowerManager.WakeLock? = null

    fun release() {
        // Copies the field once, so the null check, the isHeld check and the release all act on
        // the same lock object.
        val lock = wakeLock
        if (lock != null && lock.isHeld) {
            lock.release()
            Log.d("WakeLockController", "WakeLock released")
        }
        // Cleared even when the lock was not held, so later calls do nothing until a new lock is
        // assigned.
        wakeLock = null
    }
}

/** True while [generation] is the service's current session generation. */
class GenerationCheck(val service: QuataNixVpnService, val generation: Long) : () -> Boolean {
    /**
     * Reads the generation under the connectionState monitor. For example, a check made for
     * generation 3 answers false once the state holds 4.
     */
    override fun invoke(): Boolean = synchronized(service.connectionState) { service.connectionState.generation == generation }
}

/**
 * Lazy parts of the service: 0 the notifier, 2 the status broadcaster, 3 the wake lock, 4 the
 * support executor; 5 is the stop action.
 */
class ServiceFactories(val service: QuataNixVpnService, val kind: Int) : () -> Any {
    /**
     * Each call builds a new object. The kind 0 notifier reaches the service through a lambda and
     * gets an empty two-argument callback. Any kind other than 0, 2, 3 or 4 calls stopVpn and
     * returns its result.
     */
    override fun invoke(): Any = when (kind) {
        0 -> ForegroundNotificationController({ service }, NotificationDefaults.DEFAULT) { _, _ -> }
        2 -> StatusBroadcaster(service)
        3 -> WakeLockController(service.getSystemService(Context.POWER_SERVICE) as PowerManager)
        4 -> worker.Worker(4)
        else -> service.stopVpn()
    }
}

/**
 * Service callbacks: 0 protects a socket, 1 protects a descriptor, 3 handles a lost connection
 * (reported, then the service stops).
 */
class ServiceCallbacks(val service: QuataNixVpnService, val kind: Int) : (Any?) -> Any? {
    /**
     * The casts throw ClassCastException if kind 0 gets anything but a Socket or kind 1 anything
     * but an Int. Every other kind takes the lost-connection path, where a null value is reported
     * as an empty string.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> service.protect(value as java.net.Socket)
        1 -> service.protect(value as Int)
        else -> {
            // Reports the reason first, then publishes Stopping, then stops, so the report always
            // comes before the stop.
            service.reportState(value?.toString().orEmpty())
            (service.statusLazy.value as StatusBroadcaster).publish(StatusEvent.Stopping)
            service.stopVpn()
        }
    }
}
