/*
 * ScreenAbout callback that passes each result's status, the value true and its task source to
 * k4_2.o; flush completion does nothing.
 */
package app.location;

import com.google.android.gms.internal.measurement.k4_2;

import tasks.TaskCompletionSource;

public final class BooleanStatusCallback extends ScreenAbout {
    public final TaskCompletionSource taskSource;

    public BooleanStatusCallback(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void onFlushComplete() {
    }

    @Override
    public final void onResult(ResultHolder resultHolder) {
        k4_2.o(resultHolder.status, true, taskSource);
    }
}
