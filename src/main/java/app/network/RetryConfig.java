/*
 * Default retry policy: ten attempts and a 300 ms first delay that doubles after each failure
 * (300, 600, 1200 ms…), with SleepFunction doing the waiting.
 */
package app.network;

import kotlin.jvm.functions.Function1;

public final class RetryConfig {
    public final int maxAttempts;
    public final long initialDelayMillis;
    public final Function1 retryHandler;
    public final int backoffMultiplier;

    public RetryConfig() {
        maxAttempts = 10;
        initialDelayMillis = 300L;
        backoffMultiplier = 2;
        retryHandler = SleepFunction.SLEEP;
    }
}
