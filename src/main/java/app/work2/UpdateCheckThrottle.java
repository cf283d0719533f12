/*
 * Plain mutable holder with no logic; the code that starts and clears a check keeps its fields in
 * step.
 */
package app.work2;

import app.ratelimit.RateLimitState;

/**
 * State of the "checking for update" flag: the delayed clear still pending on the main thread,
 * when the last check started (elapsedRealtime) and how many reload steps are outstanding.
 */
public final class UpdateCheckThrottle {
    /** The pending clear (an ActionRunnable posted to the main handler), or null. */
    public Object pendingCheck;
    public long lastCheckedAt;
    /**
     * Created with the holder and never replaced, since the field is final.
     */
    public final Object rateLimit = new RateLimitState();
}
