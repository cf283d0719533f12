// Stand-in: a minified alias of okhttp3.OkHttpClient.Builder (timeouts only); okhttp is not on the classpath, so the client runs on HttpURLConnection.
package http;

public final class ClientBuilder {
    /** Connect timeout in milliseconds. */
    public int connectTimeout = 10000;
    /** Read timeout in milliseconds. */
    public int readTimeout = 10000;
}
