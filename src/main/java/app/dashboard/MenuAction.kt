package app.dashboard

/** An entry of the dashboard menu. */
sealed interface MenuAction

/** The mobile-data entry. */
object DataClick : MenuAction

/** The refresh entry. */
object RefreshClick : MenuAction

/** The data-roaming entry. */
object RoamingClick : MenuAction

/** The subscription entry. */
object SubscriptionClick : MenuAction
