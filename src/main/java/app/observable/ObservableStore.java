/*
 * Contract for an observable store of LogEntry items, with add, snapshot and clear.
 */
package app.observable;

import app.logentry.LogEntry;
import app.log.Observable;

import java.util.List;

public interface ObservableStore extends Observable {
    void add(LogEntry entry);

    List snapshot();

    void clear();
}
