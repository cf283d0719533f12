/*
 * A one-method callback that receives no detail about the wait that ran out.
 */
package app.timeout;

/** Told by TimeoutWatcher when its latch was not released in time. */
public interface TimeoutListener {
    void onTimeout();
}
