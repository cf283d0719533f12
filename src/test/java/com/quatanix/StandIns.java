package com.quatanix;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.config2.AppConstants;
import backend.StandInBackend;
import com.msconect2.lite.R;
import com.quatanix.presentation.ui.MainActivity;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWebView;

/**
 * The tests' outside hosts and the system's part. The stand-in backend listens on loopback at the
 * port the app's settings name (app.grpc.host, app.grpc.port); the app reads them once per class
 * loader, which the test classes share, so the test JVM names one free port (the pom reserves it)
 * and every class starts its backend there; without it a free port is taken and named, as
 * StartApp does.
 */
public final class StandIns {
    /**
     * Only static helpers live here, so no instance is ever made.
     */
    private StandIns() {
    }

    /**
     * A port property that is already set is reused, and otherwise 0 asks for any free port. The
     * properties are written afterwards from getPort, so with 0 the app sees the bound port and
     * not 0. A second call in the same JVM reads back the port the first call wrote, so it asks
     * for that same port again.
     */
    static StandInBackend start(File data) throws IOException {
        StandInBackend backend = StandInBackend.start(Integer.getInteger(AppConstants.PORT_PROPERTY, 0), data);
        System.setProperty(AppConstants.HOST_PROPERTY, "127.0.0.1");
        System.setProperty(AppConstants.PORT_PROPERTY, Integer.toString(backend.getPort()));
        return backend;
    }

    static StandInBackend start() throws IOException {
        // Uses the default data file unchanged.
        return start(new File(StandInBackend.DEFAULT_DATA));
    }

    /** Starts the backend with the given data, written to target/name. */
    static StandInBackend start(String name, JSONObject data) throws IOException {
        // Files.write does not create the target directory, so it has to exist already; an earlier
        // file of the same name is truncated and replaced.
        File file = new File("target", name);
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return start(file);
    }

    /** The default backend data, for a test class to change. */
    static JSONObject data() throws IOException, JSONException {
        // The file is parsed again on every call, so each caller gets its own object to change
        // without touching any other class's data.
        return new JSONObject(new String(Files.readAllBytes(new File(StandInBackend.DEFAULT_DATA).toPath()), StandardCharsets.UTF_8));
    }

    static JSONObject profile(JSONObject data, int id) throws JSONException {
        // Searches the profiles array in order by id and returns the live object inside data, so a
        // put on the result changes data itself. A missing id fails the test with an
        // AssertionError instead of returning null.
        JSONArray profiles = data.getJSONArray("profiles");
        for (int i = 0; i < profiles.length(); i++) {
            if (profiles.getJSONObject(i).getInt("id") == id) {
                return profiles.getJSONObject(i);
            }
        }
        throw new AssertionError("no profile " + id);
    }

    /** Sets an app setting of the data (Boolean or String), in place of one of that name. */
    static void setting(JSONObject data, String name, Object value) throws JSONException {
        JSONArray settings = data.getJSONArray("app_config");
        // The loop runs backwards so a removal does not shift the indexes still to be visited.
        // Every entry of that name is removed, duplicates included, and then one new entry is
        // appended. Any value that is not a Boolean is typed String; for example, a URL value
        // gives {name, "String", url}.
        for (int i = settings.length() - 1; i >= 0; i--) {
            if (name.equals(settings.getJSONObject(i).getString("name"))) {
                settings.remove(i);
            }
        }
        settings.put(new JSONObject().put("name", name)
                .put("type", value instanceof Boolean ? "Boolean" : "String").put("value", value));
    }

    /**
     * The QUATANIX profile's server (301) on a free loopback port: it accepts and holds each
     * connection, as a DTProto server does for the stand-in client. The data's profile points at
     * it; the ping probe (an outside host by default) is off.
     */
    static ServerSocket quatanixServer(JSONObject data) throws IOException, JSONException {
        // Takes port 0 with a backlog of 8, bound to loopback only; the real port is read after
        // binding.
        ServerSocket server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
        List<Socket> held = new ArrayList<>();
        // Accepted sockets stay referenced in held and are never closed here, so every client
        // connection stays open. The loop ends only when accept throws, which happens once the
        // caller closes the returned server.
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    held.add(server.accept());
                }
            } catch (IOException e) {
                // closed
            }
        });
        // The thread is a daemon, so an accept loop still running does not keep the JVM alive.
        accept.setDaemon(true);
        accept.start();
        // Both port fields of profile 301 point at this server: server_port as a number and
        // dt_port as a string.
        profile(data, 301).put("server_port", server.getLocalPort()).put("dt_port", Integer.toString(server.getLocalPort()));
        setting(data, "APP_PING_SERVICE_ENABLED", false);
        return server;
    }

    /** MainActivity as the launcher starts it, once the first loads (background threads) have reported on the main looper. */
    static ActivityController<MainActivity> mainScreen() throws InterruptedException {
        // setup() takes the activity through its launch lifecycle. The looper is then pumped 60
        // times with 50 ms sleeps, about 3 s, so results that background threads post to the main
        // looper get run. The final idle runs anything posted during the last sleep.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** Runs the main looper until the condition holds (at most 10 s); tells whether it did. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each round, and the loop stops as soon as it holds. 2000
        // rounds of 5 ms sleep give the 10 s bound, not counting idle time. A last idle and check
        // follow, so a condition that only becomes true during the final round is still seen.
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return condition.getAsBoolean();
    }

    /** Picks the profile and presses the VPN button with the consent given earlier. */
    static void connect(MainActivity activity, int profile) {
        // The idle runs whatever the selection queued on the paused looper before the button is
        // pressed.
        activity.categoryViewModel().selectConfig(profile);
        shadowOf(Looper.getMainLooper()).idle();
        // A null prepare result makes VpnService.prepare report that consent was already given, so
        // no consent activity is started.
        ShadowVpnService.setPrepareResult(null);
        activity.findViewById(R.id.vpnToggleButton).performClick();
        // the button's press animation runs before its action
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The system runs the next service the app started, with the app's intent. */
    static <T extends Service> ServiceController<T> runStartedService(Class<T> type) {
        // Takes the oldest intent the application recorded through startService and removes it
        // from the queue, so each call consumes one start. create and startCommand(0, 1) then run
        // the service with flags 0 and start id 1.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no service started", started);
        return Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    /**
     * The page's side of the app's web views (robolectric.properties registers it): every script
     * the app runs in a web view, in order.
     */
    @Implements(WebView.class)
    public static class Page extends ShadowWebView {
        /**
         * Group 1 is the value assigned to a variable v or d, matched lazily up to the first
         * semicolon. Group 2 is the name of the CustomEvent created later in the script. DOTALL
         * lets the match span line breaks.
         */
        private static final Pattern EVENT = Pattern.compile(
                "var [vd]=(.*?);(?:if\\(typeof|window\\.dispatchEvent).*new CustomEvent\\(\"(\\w+)\"", Pattern.DOTALL);
        /**
         * Copy-on-write, so events can iterate over the list while evaluateJavascript adds to it
         * from any thread.
         */
        final List<String> scripts = new CopyOnWriteArrayList<>();

        @Implementation
        @Override
        protected void evaluateJavascript(String script, ValueCallback<String> callback) {
            // The script is recorded before delegating, so the shadow's own handling is unchanged.
            scripts.add(script);
            super.evaluateJavascript(script, callback);
        }

        /** The events dispatched to the page so far, each as its name, a space and its detail. */
        static List<String> events(WebView page) {
            // Scripts with no match are skipped, and only the first match in a script counts. For
            // example, var d={"a":1};window.dispatchEvent(new CustomEvent("x" ... yields x
            // {"a":1}.
            List<String> events = new ArrayList<>();
            // The cast holds only while Page is the registered shadow of WebView.
            for (String script : ((Page) Shadow.extract(page)).scripts) {
                Matcher m = EVENT.matcher(script);
                if (m.find()) {
                    events.add(m.group(2) + " " + m.group(1));
                }
            }
            return events;
        }
    }
}
