/*
 * Singleton event with no data; toString gives "ReportAppInfo".
 */
package app.dashboard

/** Reports the app's version to the controller. */
object ReportAppInfo : DashboardEvent {
    override fun toString(): String = "ReportAppInfo"
}
