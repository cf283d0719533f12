/*
 * Singleton event with no data; toString gives "ConnectStart".
 */
package app.dashboard

/** The VPN session has started (sent before the Connected state). */
object ConnectStart : DashboardEvent {
    override fun toString(): String = "ConnectStart"
}
