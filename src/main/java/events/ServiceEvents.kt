/*
 * Maps each status text from the client onto the service's connection state, then always passes
 * the text on to reportState.
 */
package events

import app.vpn3.VpnState
import com.calvadex.service.QuataNixVpnService
import status.StatusBroadcaster
import status.StatusEvent

/** Status texts of the DTProto client: "connected" marks the service connected; every text goes to the notification. */
class ServiceEvents(val kind: Int, val service: QuataNixVpnService) : (String) -> Unit {
    override fun invoke(status: String) {
        val state = service.connectionState
        // Only the exact text "connected" sets Connected, under the state object's lock, and
        // publishes Connected and then Started. Texts other than connecting and reconnecting leave
        // the state unchanged.
        if (status == "connected") {
            synchronized(state) { state.state = VpnState.Connected }
            (service.statusLazy.value as StatusBroadcaster).publish(StatusEvent.Connected)
            (service.statusLazy.value as StatusBroadcaster).publish(StatusEvent.Started)
        } else if (status == "connecting" || status == "reconnecting") {
            synchronized(state) { state.state = VpnState.Connecting }
        }
        service.reportState(status)
    }
}
