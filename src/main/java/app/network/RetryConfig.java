package app.network;

import functions.UnaryFunction;

public final class RetryConfig {
    public final int maxAttempts;
    public final long timeoutMillis;
    public final UnaryFunction retryHandler;
    public final int backoffMultiplier;

    /**
     * Defaults: 10 attempts, first delay 300 ms, doubling each time, applied by sleeping.
     */
    public RetryConfig() {
        maxAttempts = 10;
        timeoutMillis = 300L;
        backoffMultiplier = 2;
        retryHandler = SleepFunction.SLEEP;
    }
}
