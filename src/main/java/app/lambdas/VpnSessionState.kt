/*
 * Pairs a VpnSessionRuntime with a connected flag, which the kind 0 branch of VpnEventHandler
 * reads and sets so that start and stop run once per transition, and with a nullable Lease slot.
 */
package app.lambdas

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import app.session.VpnSessionRuntime
import com.quatanix.DtApplication
import messaging.Lease

class VpnSessionState(
    val vpnSessionRuntime: VpnSessionRuntime,
) {
    var connected = false
    var serviceState: Lease? = null

    companion object {
        /**
         * True when the name of the current process equals the application's package name.
         */
        @JvmStatic
        fun isMainProcess(application: DtApplication): Boolean {
            val myPid = Process.myPid()
            val activityManager = application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // If runningAppProcesses is null or has no entry with this pid, processName is null
            // and the result is false.
            val myProcess = activityManager.runningAppProcesses?.find { process ->
                process.pid == myPid
            }
            val processName = myProcess?.processName
            return processName == application.packageName
        }
    }
}
