/*
 * Singleton event with no data; toString gives "RequestInterstitial".
 */
package app.dashboard

/** Asks the screen to show the interstitial ad. */
object RequestInterstitial : DashboardEvent {
    override fun toString(): String = "RequestInterstitial"
}
