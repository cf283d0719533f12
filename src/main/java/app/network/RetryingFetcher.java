/*
 * Fetches a URL as a string through a DispatchFunction. It retries on IOException, sleeping for
 * growing delays taken from RetryConfig. Requests go through an OkHttp client with 10-second
 * connect and read timeouts.
 */
package app.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import app.dispatch.DispatchFunction;

public final class RetryingFetcher {
    public final RetryConfig config;
    public final OkHttpClient client;
    public Call call;
    public boolean fetching;

    public RetryingFetcher(RetryConfig config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        long millis = 10000;
        builder.connectTimeout(millis, TimeUnit.MILLISECONDS);
        builder.readTimeout(millis, TimeUnit.MILLISECONDS);
        this.client = builder.build();
    }

    public final String fetch(String url) throws IOException {
        Intrinsics.checkNotNullParameter(url, "url");
        this.fetching = false;
        DispatchFunction proceed = new DispatchFunction(this, 10, url);
        RetryConfig config = this.config;
        config.getClass();
        int maxAttempts = config.maxAttempts;
        // A count below one is raised to one. The loop is then skipped and only the final call
        // below runs.
        int totalAttempts = maxAttempts < 1 ? 1 : maxAttempts;
        long currentDelay = config.initialDelayMillis;
        // With the defaults, attempts one to nine are guarded and sleep 300, 600 … 76800 ms after
        // each failure, 153300 ms in all. The tenth attempt runs unguarded after the loop.
        for (int attempt = 0; attempt < totalAttempts - 1; attempt++) {
            try {
                return (String) proceed.invoke();
            } catch (Exception e) {
                // invoke() may throw IOException without declaring it; anything else propagates
                if (!(e instanceof IOException)) {
                    throw e;
                }
                try {
                    config.retryHandler.invoke(Long.valueOf(currentDelay));
                    currentDelay *= config.backoffMultiplier;
                } catch (Exception ex) {
                    // the sleep handler may throw InterruptedException without declaring it
                    if (!(ex instanceof InterruptedException)) {
                        throw ex;
                    }
                    Thread.currentThread().interrupt();
                    // The interrupt flag is restored first. The interruption is then surfaced as
                    // an IOException carrying the failed attempt's message.
                    throw new IOException(e.getMessage(), ex);
                }
            }
        }
        // The last attempt has no catch, so its IOException, or any other failure, reaches the
        // caller.
        return (String) proceed.invoke();
    }
}
