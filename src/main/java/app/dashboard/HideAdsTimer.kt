/*
 * Singleton event with no data; toString gives "HideAdsTimer".
 */
package app.dashboard

/** Hides the ads countdown (ads timer task code 0). */
object HideAdsTimer : DashboardEvent {
    override fun toString(): String = "HideAdsTimer"
}
