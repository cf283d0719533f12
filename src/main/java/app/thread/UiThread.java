/*
 * Both overloads post through the shared main handler. The Kotlin-function overload adapts the
 * function to a Runnable and drops its result.
 */
package app.thread;

/**
 * Posts work to the main thread; unlike MainThreads.runOnMainThread it never runs the work inline,
 * so the caller's thread always returns first.
 */
public final class UiThread {
    private UiThread() {
    }

    public static void post(kotlin.jvm.functions.Function0<?> action) {
        AppExecutors.mainHandler.post(action::invoke);
    }

    public static void post(Runnable action) {
        AppExecutors.mainHandler.post(action);
    }
}
