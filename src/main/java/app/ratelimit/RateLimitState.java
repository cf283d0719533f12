/*
 * Holds a plain mutable counter that callers decrement directly; the no-argument constructor
 * starts it at zero.
 */
package app.ratelimit;

/**
 * Count of update-check steps still outstanding; each finished step takes one off.
 */
public final class RateLimitState {
    public int remaining;

    public RateLimitState(int remaining) {
        this.remaining = remaining;
    }

    public RateLimitState() {
        this(0);
    }
}
