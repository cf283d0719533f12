package app.dashboard

import app.http.ParsedResult

/** The check-user server's answer; [result] is null when the answer could not be parsed. */
data class CheckUserResult(@JvmField val result: ParsedResult?) : CheckUserState {
    /** The answer as the dialog shows it. */
    val message: String
        get() = result?.toString().orEmpty()
}
