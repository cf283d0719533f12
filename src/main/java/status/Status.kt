package status

import android.content.Context
import messaging.ConnectionState

/** Session phases the QUATANIX service reports. */
enum class StatusEvent(val signal: ConnectionState) {
    Connecting(ConnectionState.Starting),
    Connected(ConnectionState.Running),
    Stopping(ConnectionState.Stopping),
    Stopped(ConnectionState.StopSucceeded),
}

/** Broadcasts the phases to the screen and the tile. */
class StatusBroadcaster(val context: Context) {
    @Volatile var last: StatusEvent? = null

    fun publish(event: StatusEvent) {
        last = event
        event.signal.send(context, "")
    }
}
