/*
 * Lets callers write to and clear the app log without depending on AppLogger directly.
 */
package app.log;

/**
 * The app's log as its users see it: append a line (HTML allowed) or clear everything. AppLogger
 * is the implementation bound in Koin; callers that need its store cast to it.
 */
public interface Logger {
    void log(String message);

    void clear();
}
