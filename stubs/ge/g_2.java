// Stand-in: a minified alias of Play Services' Tasks.await, waiting for the task the Firebase messaging stand-in hands out (a Future).
package ge;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class g_2 {
    private g_2() {
    }

    /** Blocks until the task completes and returns its result; a failed task throws ExecutionException. */
    public static Object b(Future<?> task) throws ExecutionException, InterruptedException {
        if (task == null) {
            throw new NullPointerException("Task must not be null");
        }
        return task.get();
    }
}
