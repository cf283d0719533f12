/*
 * Pairs a worker's engine with its thread so both can be shut down together; the static slot holds
 * at most one handle at a time.
 */
package app.worker;

import kotlin.jvm.internal.Intrinsics;

/**
 * A running native tunnel worker: its engine and the thread that drives it. ValueProvider kind 6
 * destroys the engine and then interrupts the thread.
 */
public final class WorkerHandle {
    /** The native side of a worker, released once with destroy(). */
    public interface Engine {
        void destroy();
    }

    /** The native worker that is running, or null. */
    public static WorkerHandle running;

    public final Engine engine;
    public final Thread thread;

    public WorkerHandle(Engine engine, Thread thread) {
        // Both parts are required; a null engine or thread fails here rather than later at
        // shutdown.
        Intrinsics.checkNotNullParameter(engine, "engine");
        Intrinsics.checkNotNullParameter(thread, "thread");
        this.engine = engine;
        this.thread = thread;
    }
}
