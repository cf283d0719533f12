/*
 * Singleton event with no data; toString gives "AdsReady".
 */
package app.dashboard

/** Ads may be shown after a connect (APP_ADS_ENABLED). */
object AdsReady : DashboardEvent {
    override fun toString(): String = "AdsReady"
}
