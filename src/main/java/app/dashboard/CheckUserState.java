package app.dashboard;

/**
 * The check-user dialog's state: idle (a check started), a result, or an error.
 */
public interface CheckUserState {
}
