/*
 * A Runnable whose body is picked by kind; only kind 17 is handled.
 */
package runnables;

import app.report.PeriodicReporter;

/** Runnable whose kind picks the body; kind 17 runs one last-seen report of a {@link PeriodicReporter}. */
public final class KindRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public KindRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // For kind 17, target must be a PeriodicReporter, or the cast throws ClassCastException.
        if (kind == 17) {
            ((PeriodicReporter) target).report();
            return;
        }
        // Any other kind fails when it is run, not when it is constructed.
        throw new IllegalStateException("Unknown KindRunnable kind " + kind);
    }
}
