/*
 * Singleton event with no data; toString gives "ShowAdsTimer".
 */
package app.dashboard

/** Shows the ads countdown on each ads-timer update (ads timer task code 1). */
object ShowAdsTimer : DashboardEvent {
    override fun toString(): String = "ShowAdsTimer"
}
