/*
 * Singleton event with no data; toString gives "ShowDisconnectDialog".
 */
package app.dashboard

/** Shows the disconnect dialog with the restart prompt. */
object ShowDisconnectDialog : DashboardEvent {
    override fun toString(): String = "ShowDisconnectDialog"
}
