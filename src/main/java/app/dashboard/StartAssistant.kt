/*
 * Singleton event with no data; toString gives "StartAssistant".
 */
package app.dashboard

/** Starts the voice assistant that toggles airplane mode (AirplaneModeToggle signal). */
object StartAssistant : DashboardEvent {
    override fun toString(): String = "StartAssistant"
}
