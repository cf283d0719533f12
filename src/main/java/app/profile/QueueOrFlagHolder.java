/*
 * One class in two roles, picked by kind in the constructor: exactly one of queue and flag is set
 * and the other stays null.
 */
package app.profile;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArrayDeque;

/**
 * Two small holders in one class, chosen by kind. Kind 16: the queue of requested toggle
 * states of the airplane-mode and hotspot controllers (queue, a Kotlin ArrayDeque of Boolean,
 * and nextPending). Kind 20: the cancellation flag of one connection race (flag, an
 * AtomicBoolean, set when the race is cancelled).
 */
public final class QueueOrFlagHolder {
    public final int kind;
    public final Object queue;
    public final Object flag;

    public QueueOrFlagHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 16:
                this.queue = new ArrayDeque<Boolean>();
                this.flag = null;
                break;
            // Every kind other than 16 gets the flag, not only 20.
            default:
                this.queue = null;
                this.flag = new AtomicBoolean(false);
                break;
        }
    }

    /**
     * The next requested state that differs from the current one, or null when none is left.
     * Requests the current state already satisfies are dropped from the front of the queue; the
     * returned one stays queued until it is reached.
     */
    public final Boolean nextPending(boolean current) {
        ArrayDeque<Boolean> requests = (ArrayDeque<Boolean>) this.queue;
        // Locks the deque itself, so code adding requests must lock the same object to stay in
        // step with this scan; only kind 16 holders have a deque to lock.
        synchronized (requests) {
            while (!requests.isEmpty()) {
                Boolean next = requests.first();
                // Example: queue [true, true, false] with current true drops both trues and
                // returns false, leaving [false].
                if (next.booleanValue() != current) {
                    return next;
                }
                requests.removeFirst();
            }
            return null;
        }
    }
}
