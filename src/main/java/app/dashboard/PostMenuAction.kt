package app.dashboard

/** Posts a menu action to the event hub's primary and secondary action channels. */
data class PostMenuAction(@JvmField val action: MenuAction) : DashboardEvent
