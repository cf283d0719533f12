/*
 * Singleton state with no data; toString gives "CheckUserIdle".
 */
package app.dashboard

/** A check-user request has started: the dialog is cleared and shown. */
object CheckUserIdle : CheckUserState {
    override fun toString(): String = "CheckUserIdle"
}
