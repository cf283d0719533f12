/*
 * The registration pair through which LogViewModels ask to be refreshed after a log change.
 */
package app.log;

import app.dashboard.LogViewModel;

/** Something log view models can watch: each registered one refreshes after a change. */
public interface Observable {
    void addObserver(LogViewModel observer);

    void removeObserver(LogViewModel observer);
}
