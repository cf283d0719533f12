/*
 * Process-wide threading helpers: an unbounded cached pool of daemon threads for background work,
 * and a Handler on the main looper for delayed work. runMainDelayed returns the runnable it
 * posted, so callers can later pass it to cancelMain, which ignores null.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;

public abstract class AppExecutors {
    public static final ExecutorService ioExecutor = Executors.newCachedThreadPool(new NamedThreadFactory(0));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void cancelMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        mainHandler.removeCallbacks(runnable);
    }

    public static void runIo(Function0 action) {
        ioExecutor.execute(new ActionRunnable(1, action));
    }

    public static ActionRunnable runMainDelayed(long millis, Function0 action) {
        ActionRunnable runnable = new ActionRunnable(0, action);
        mainHandler.postDelayed(runnable, millis);
        return runnable;
    }
}
