/*
 * ScreenAbout callback with two paths. A result passes its status, a null value and the task
 * source to k4_2.o. Flush completion asks the paired LocationUpdateCallback to run removeCallback.
 */
package app.location;

import com.google.android.gms.internal.measurement.k4_2;

import tasks.TaskCompletionSource;

public final class FlushCompletionCallback extends ScreenAbout {
    public final TaskCompletionSource taskSource;
    public final LocationUpdateCallback callback;

    public FlushCompletionCallback(TaskCompletionSource taskSource, LocationUpdateCallback callback) {
        this.taskSource = taskSource;
        this.callback = callback;
    }

    @Override
    public final void onResult(ResultHolder resultHolder) {
        k4_2.o(resultHolder.status, null, taskSource);
    }

    @Override
    public final void onFlushComplete() {
        callback.removeCallback();
    }
}
