package app.dashboard

/** Enables or disables the dashboard controller. */
data class SetEnabled(@JvmField val enabled: Boolean) : DashboardEvent
