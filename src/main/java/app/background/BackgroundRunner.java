/*
 * Sends work to AppExecutors.ioExecutor, so Java Runnables and Kotlin lambdas share that one
 * executor.
 */
package app.background;

import app.thread.AppExecutors;

/**
 * Runs work on the app's IO executor, off the caller's thread.
 */
public final class BackgroundRunner {
    private BackgroundRunner() {
    }

    public static void run(Runnable task) {
        AppExecutors.ioExecutor.execute(task);
    }

    public static void run(kotlin.jvm.functions.Function0<?> task) {
        // The method reference adapts Function0 to Runnable, and the lambda's return value is
        // dropped.
        AppExecutors.ioExecutor.execute(task::invoke);
    }
}
