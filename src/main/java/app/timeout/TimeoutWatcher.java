/*
 * Runs a one-shot timeout on its own thread. The constructor starts the thread at once, and run
 * waits on a single-count latch for up to timeoutMillis. If the latch is not released in time, or
 * the wait is interrupted, the owner's onTimeout is called and finished is set. The owner is held
 * weakly, so an owner that has been collected gets no callback.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {

    /**
     * Held weakly so that the waiting thread does not keep the listener reachable.
     */
    public final WeakReference owner;
    public final long timeoutMillis;
    public final CountDownLatch latch;
    /**
     * Becomes true only after onTimeout has run; it stays false if the latch was released in time
     * or the owner was gone.
     */
    public boolean finished;

    public TimeoutWatcher(TimeoutListener owner, long timeoutMillis) {
        this.owner = new WeakReference(owner);
        this.timeoutMillis = timeoutMillis;

        this.latch = new CountDownLatch(1);
        this.finished = false;

        // The thread starts here, so the timer counts from construction and callers must not call
        // start again.
        start();
    }

    @Override
    public final void run() {
        try {

            // Wait until either the latch is released or the timeout expires
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {

                // Timeout expired → notify the owner
                TimeoutListener listener = (TimeoutListener) this.owner.get();

                if (listener != null) {
                    listener.onTimeout();
                    this.finished = true;
                }
            }

        } catch (InterruptedException e) {

            // Thread was interrupted → still notify owner
            TimeoutListener listener = (TimeoutListener) this.owner.get();

            // Interruption is treated the same as an expired timeout.
            if (listener != null) {
                listener.onTimeout();
                this.finished = true;
            }
        }
    }
}
