/*
 * A Runnable that starts a session's client on whatever thread runs it. Any Exception it hits is
 * logged, reported and ends in a service stop.
 */
package starter

import android.util.Log
import com.calvadex.service.QuataNixVpnService
import libDTProto.DTProtoClient
import session.TunnelSession

/** Starts the session's DTProto client; a failure is reported and stops the service. */
class SessionStarter(val session: TunnelSession, val kind: Int, val service: QuataNixVpnService) : Runnable {
    /**
     * A null handle, or a target that is not a DTProtoClient, starts nothing and reports nothing.
     */
    override fun run() {
        try {
            (session.clientHandle?.target as? DTProtoClient)?.start()
        } catch (e: Exception) {
            // The steps run in this order: log, then report the message (or the exception text
            // when there is none), then stop.
            Log.e("QuataNixVpnService", "Unexpected error: ${e.message}", e)
            service.reportState(e.message ?: e.toString())
            service.stopVpn()
        }
    }
}
