package app.dashboard

/** The check-user request failed with [message]. */
data class CheckUserError(@JvmField val message: String) : CheckUserState
