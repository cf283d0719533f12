/*
 * Singleton event with no data; toString gives "ResetRequest".
 */
package app.dashboard

/** Resets the dashboard state when the session ends. */
object ResetRequest : DashboardEvent {
    override fun toString(): String = "ResetRequest"
}
