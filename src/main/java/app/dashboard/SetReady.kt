package app.dashboard

/** Marks the APN/assistant controller ready (or not); a queued request is sent once ready. */
data class SetReady(@JvmField val ready: Boolean) : DashboardEvent
