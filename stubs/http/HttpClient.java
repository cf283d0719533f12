// Stand-in: a minified alias of okhttp3.OkHttpClient (GET calls with the builder's timeouts), on HttpURLConnection.
package http;

import connection.ActiveCall;

public final class HttpClient {
    public final int connectTimeout;
    public final int readTimeout;

    public HttpClient(ClientBuilder builder) {
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }

    public ActiveCall newCall(String url) {
        return new ActiveCall(this, url);
    }
}
