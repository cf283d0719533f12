package app.dashboard

/** Pauses the dashboard controller (controller task code 0). */
object PauseController : DashboardEvent {
    override fun toString(): String = "PauseController"
}
