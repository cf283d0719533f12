/*
 * Singleton event with no data; toString gives "ShowAlternateDialog".
 */
package app.dashboard

/** Shows the dialog that offers another configuration. */
object ShowAlternateDialog : DashboardEvent {
    override fun toString(): String = "ShowAlternateDialog"
}
