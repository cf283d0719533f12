/*
 * Singleton event with no data; toString gives "AuthFailure".
 */
package app.dashboard

/** The server refused the credentials (sent after the AuthFailed state). */
object AuthFailure : DashboardEvent {
    override fun toString(): String = "AuthFailure"
}
