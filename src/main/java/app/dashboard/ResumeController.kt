package app.dashboard

/** Resumes the dashboard controller (controller task code 1). */
object ResumeController : DashboardEvent {
    override fun toString(): String = "ResumeController"
}
