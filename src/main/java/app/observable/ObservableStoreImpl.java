/*
 * Process-wide log-entry store that forwards every call to one ObservableList and adds non-null
 * checks on observers.
 */
package app.observable;

import app.store.ObservableList;

import java.util.List;

import app.dashboard.LogViewModel;
import app.logentry.LogEntry;

import kotlin.jvm.internal.Intrinsics;

public final class ObservableStoreImpl implements ObservableStore {
    /**
     * Shared instance; all callers that use it see the same delegate list.
     */
    public static final ObservableStoreImpl INSTANCE = new ObservableStoreImpl();
    public final ObservableList delegate = new ObservableList();

    @Override
    public final List snapshot() {
        return delegate.snapshot();
    }

    @Override
    public final void addObserver(LogViewModel observer) {
        // A null observer throws here, before the delegate is reached.
        Intrinsics.checkNotNullParameter(observer, "observer");
        delegate.addObserver(observer);
    }

    @Override
    public final void clear() {
        delegate.clear();
    }

    @Override
    public final void removeObserver(LogViewModel observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        delegate.removeObserver(observer);
    }

    @Override
    public final void add(LogEntry entry) {
        // Entries are not null-checked here, unlike observers.
        delegate.add(entry);
    }
}
