// Stand-in for the profiles' check-user HTTP server: a small com.sun.net.httpserver server on loopback
// that answers the app's GET (RequestUrlBuilder: "user" and "deviceId" query parameters, or the same
// values in the path where the profile URL used {user}/{deviceId}) with the JSON object it was given
// for that user, and with 404 for a user it has no answer for. The port comes from the setting
// -Dcheckuser.port (0 = any free port); the profile's url_check_user is url().
package checkuser;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StandInCheckUserServer implements AutoCloseable {
    /** The path the server answers on. */
    public static final String PATH = "/check";

    /** One request the server received: the user and device id it named. */
    public static final class Request {
        public final String user;
        public final String deviceId;

        Request(String user, String deviceId) {
            this.user = user;
            this.deviceId = deviceId;
        }
    }

    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;

    /** Starts on 127.0.0.1 at -Dcheckuser.port (0 when unset: a free port). */
    public StandInCheckUserServer() throws IOException {
        this(Integer.getInteger("checkuser.port", 0));
    }

    public StandInCheckUserServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, this::handle);
        server.start();
    }

    /** The answer for [user]: a JSON object, sent as it is. */
    public StandInCheckUserServer answer(String user, JSONObject result) {
        answers.put(user, result.toString());
        return this;
    }

    /** The answer for [user] from its fields, in their order. */
    public StandInCheckUserServer answer(String user, Map<String, ?> fields) {
        return answer(user, new JSONObject(new LinkedHashMap<>(fields)));
    }

    /** From now on [user] gets 404, as a user the server does not know. */
    public void forget(String user) {
        answers.remove(user);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The URL to give a profile as url_check_user. */
    public String url() {
        return "http://127.0.0.1:" + port() + PATH;
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                send(exchange, 405, "{\"error\":\"method not allowed\"}");
                return;
            }
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String user = query.get("user");
            String deviceId = query.get("deviceId");
            if (user == null) {
                // A profile URL with {user}/{deviceId} in its path: the segments after PATH.
                String rest = exchange.getRequestURI().getRawPath().substring(PATH.length());
                String[] parts = rest.split("/");
                List<String> segments = new ArrayList<>();
                for (String part : parts) {
                    if (!part.isEmpty()) {
                        segments.add(URLDecoder.decode(part, StandardCharsets.UTF_8));
                    }
                }
                if (!segments.isEmpty()) {
                    user = segments.get(0);
                }
                if (segments.size() > 1) {
                    deviceId = segments.get(1);
                }
            }
            requests.add(new Request(user, deviceId));
            String body = user == null ? null : answers.get(user);
            if (body == null) {
                send(exchange, 404, "{\"error\":\"unknown user\"}");
            } else {
                send(exchange, 200, body);
            }
        } finally {
            exchange.close();
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> values = new LinkedHashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) {
            return values;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return values;
    }

    private static void send(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
