/*
 * Singleton event with no data; toString gives "Restart".
 */
package app.dashboard

/** Restarts the VPN session. */
object Restart : DashboardEvent {
    override fun toString(): String = "Restart"
}
