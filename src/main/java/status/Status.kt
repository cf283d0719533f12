/*
 * Maps session phases to cross-process signals and broadcasts each with empty content, keeping the
 * latest phase.
 */
package status

import android.content.Context
import messaging.ConnectionState

/** Session phases the QUATANIX service reports. */
enum class StatusEvent(val signal: ConnectionState) {
    Connecting(ConnectionState.Starting),
    Connected(ConnectionState.Running),
    // The session is up: the connect effects (sound, username sync, report) follow it, as in SSH.
    Started(ConnectionState.StartSucceeded),
    Stopping(ConnectionState.Stopping),
    // Reported as not running, as the SSH modes do: the session runtime (ping probe, ads) ends on it.
    Stopped(ConnectionState.NotRunning),
}

/** Broadcasts the phases to the screen and the tile. */
class StatusBroadcaster(val context: Context) {
    /**
     * Volatile, so another thread reading last sees the most recent publish.
     */
    @Volatile var last: StatusEvent? = null

    /**
     * last is set before sending, so it changes even if the broadcast throws.
     */
    fun publish(event: StatusEvent) {
        last = event
        event.signal.send(context, "")
    }
}
