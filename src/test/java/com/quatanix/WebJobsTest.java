/*
 * Robolectric tests that drive MainActivity's support web view the way its page would, by calling
 * the JavaScript bridges the activity registers on it, and that check the check-user flow, push
 * messages and notifications that reach both the native screen and the page. The check-user
 * server, the socket server and the backend are started once for the class from one shared
 * catalogue JSON and are shared by every test, so tests count requests and page events before
 * acting and look only at what came after. The main looper is paused, so bridge calls idle it
 * themselves and any work off the main thread is waited for with StandIns.await. The CDN-update
 * test swaps the backend and always restores the original, so later tests see the same data.
 */
package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import app.device.DeviceIdentity;
import app.state.UiState;
import app.ui3.CheckUserDialogFragment;
import backend.StandInBackend;
import checkuser.StandInCheckUserServer;
import com.calvadex.service.QuataNixVpnService;
import com.google.firebase.messaging.RemoteMessage;
import com.msconect2.lite.R;
import com.quatanix.framework.push.DtFirebaseMessagingService;
import com.quatanix.presentation.ui.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Base64;
import java.net.ServerSocket;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The web page's bridges (called as the page calls them: the object registered on the web view
 * under its JS name, then its method), web-view mode, check user, push and notifications.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebJobsTest {

    /**
     * Shared by every test: answers are set per user with answer(), and its request list keeps
     * growing across tests, so a test reads requests from an index it took before acting.
     */
    private static StandInCheckUserServer checkUser;
    private static ServerSocket quatanix;
    /**
     * Catalogue JSON served by the backend; profiles are edited in startServers before any server
     * starts, and tests that need other data copy it rather than changing it.
     */
    private static JSONObject data;
    /**
     * Not final because the CDN-update test replaces it and then puts back one started from the
     * unchanged data.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets the system choose a free port; url() then gives the address the profiles
        // point at.
        checkUser = new StandInCheckUserServer(0);
        data = StandIns.data();
        // profiles 101 (SSH Direct) and 301 (QUATANIX), both of user "tester", name the check-user server
        StandIns.profile(data, 101).put("url_check_user", checkUser.url());
        StandIns.profile(data, 301).put("url_check_user", checkUser.url());
        // Started after both profile edits, so it is given the data that already holds the
        // check-user URL.
        quatanix = StandIns.quatanixServer(data);
        backend = StandIns.start("webjobs-backend.json", data);
    }

    @AfterClass
    public static void stopServers() throws Exception {
        // Closes whichever backend is current, which is the one restored by the CDN-update test's
        // finally block.
        backend.close();
        checkUser.close();
        quatanix.close();
    }

    /** What the page's window.<name> is: the object registered on the web view under that name. */
    private static Object bridge(WebView webView, String name) {
        // Returns what was registered with addJavascriptInterface under that name; null means the
        // page would find no such object, so the name is the assertion message.
        Object bridge = shadowOf(webView).getJavascriptInterface(name);
        assertNotNull(name, bridge);
        return bridge;
    }

    /** window.<name>.<its JavascriptInterface method>(args), as the page calls it. */
    private static Object call(WebView webView, String name, Object... args) throws Exception {
        Object bridge = bridge(webView, name);
        // Matches on the JavascriptInterface annotation and the argument count only, and invokes
        // the first match; argument types are not checked, so a wrong type makes invoke throw
        // IllegalArgumentException.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class) && method.getParameterCount() == args.length) {
                Object result = method.invoke(bridge, args);
                // With the looper paused, anything the bridge posts to the main thread runs only
                // here, so UI changes and page events are in place before the caller asserts.
                shadowOf(Looper.getMainLooper()).idle();
                return result;
            }
        }
        // For example, calling DtSetConfig with no arguments when its only bridge method takes one
        // fails here.
        throw new AssertionError(name + " has no JavascriptInterface method of " + args.length + " arguments");
    }

    private static WebView supportWebView(MainActivity activity) {
        return activity.findViewById(R.id.supportWebView);
    }

    /** The detail of the last [name] event the page got, or null. */
    private static String event(WebView page, String name) {
        // Keeps the last match, so for events "X a" then "X b" it returns "b"; the trailing space
        // makes a name match only as a whole word, not as the prefix of a longer event name.
        String detail = null;
        for (String event : StandIns.Page.events(page)) {
            if (event.startsWith(name + " ")) {
                // Drops the name and the one space after it, so "DtNotificationEvent {...}" gives
                // the JSON text.
                detail = event.substring(name.length() + 1);
            }
        }
        return detail;
    }

    private static String dialogMessage() {
        // The latest dialog must exist and be showing; a missing message view yields an empty
        // string, so the caller's contains check fails with an empty message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue("dialog not showing", dialog.isShowing());
        TextView message = dialog.findViewById(R.id.dialogContentText);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void deviceInformationBridgesAnswerThePage() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        WebView page = supportWebView(activity);

        assertEquals(DeviceIdentity.deviceId, call(page, "DtGetDeviceID"));
        assertEquals("4.6.1", call(page, "DtAppVersion"));
        // Makes the active network a connected Wi-Fi network; TYPE_WIFI is 1, which is why the
        // page's network type reads "1".
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        JSONObject network = new JSONObject((String) call(page, "DtGetNetworkData"));
        assertEquals("1", network.getString("type"));
        assertEquals("CONNECTED", network.getString("detailed_state"));
        // the local IP the page reads is the one on the local IP card
        assertEquals(((TextView) activity.findViewById(R.id.localIpText)).getText().toString(), call(page, "DtGetLocalIP"));
    }

    @Test
    public void pageListsTheCatalogueAndPicksAProfile() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        WebView page = supportWebView(activity);

        // The bridge returns a JSON string of categories, each with a name and an items array; the
        // data holds three, the second being SSL with profile 201 first.
        JSONArray categories = new JSONArray((String) call(page, "DtGetConfigs"));
        assertEquals(3, categories.length());
        JSONObject ssl = categories.getJSONObject(1);
        assertEquals("SSL", ssl.getString("name"));
        assertEquals(201, ssl.getJSONArray("items").getJSONObject(0).getInt("id"));

        call(page, "DtSetConfig", 201);
        // the native screen hears of the pick too, and so does the page
        assertNotNull(event(page, "DtNewDefaultConfigEvent"));

        // The pick is persisted as a string in the default MMKV store under this key, besides
        // updating the profile name card.
        assertEquals("201", MMKV.defaultMMKV().decodeString("current_config_id:v1"));
        assertEquals("SSL Direct", ((TextView) activity.findViewById(R.id.selectedConfigNameText)).getText().toString());
    }

    @Test
    public void checkUserFromThePageShowsTheServersAnswerInTheDialog() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        // Profile 101 is picked first so the check runs for user tester against the shared
        // check-user server; idling lets the selection settle before the bridge call.
        activity.categoryViewModel().selectConfig(101);
        shadowOf(Looper.getMainLooper()).idle();
        checkUser.answer("tester", Map.of("expiration_date", "2030-01-31"));
        // Earlier tests may already have sent requests, so this count is the index of the first
        // request this test causes.
        int before = checkUser.requests().size();
        CheckUserDialogFragment checkUserDialog = (CheckUserDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CheckUserDialogFragment");
        // The message view is captured before the call so await can poll its text while the answer
        // arrives off the main thread.
        TextView message = checkUserDialog.dialog.findViewById(R.id.dialogContentText);

        WebView page = supportWebView(activity);
        // Events already recorded are skipped, so only those caused by this check are examined.
        int seen = StandIns.Page.events(page).size();
        call(page, "DtStartCheckUser");
        StandIns.await(() -> message.getText().toString().contains("2030-01-31"));

        StandInCheckUserServer.Request request = checkUser.requests().get(before);
        assertEquals("tester", request.user);
        assertEquals(DeviceIdentity.deviceId, request.deviceId);
        assertTrue(message.getText().toString(), message.getText().toString().contains("2030-01-31"));
        assertTrue("dialog not showing", checkUserDialog.dialog.isShowing());
        // the page hears the check start, then its answer
        List<String> events = StandIns.Page.events(page).stream().skip(seen).map(e -> e.split(" ")[0]).collect(Collectors.toList());
        int started = events.indexOf("DtCheckUserStartedEvent");
        assertTrue(events.toString(), started >= 0 && started < events.indexOf("DtCheckUserResultEvent"));
    }

    @Test
    public void checkUserAfterAConnectShowsTheServersAnswerInTheDialog() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        // The answer is set before connecting because the check runs as part of the connect.
        checkUser.answer("tester", Map.of("expiration_date", "2031-05-01"));
        CheckUserDialogFragment checkUserDialog = (CheckUserDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CheckUserDialogFragment");
        TextView message = checkUserDialog.dialog.findViewById(R.id.dialogContentText);

        StandIns.connect(activity, 301);
        // Runs the service the connect started; it is destroyed in finally so it never outlives
        // the test, even when an assertion fails.
        ServiceController<QuataNixVpnService> service = StandIns.runStartedService(QuataNixVpnService.class);
        try {
            StandIns.await(() -> message.getText().toString().contains("2031-05-01"));

            assertEquals("Connected", ((TextView) activity.findViewById(R.id.vpnStatusText)).getText().toString());
            assertTrue(message.getText().toString(), message.getText().toString().contains("2031-05-01"));
            assertTrue("dialog not showing", checkUserDialog.dialog.isShowing());
        } finally {
            service.destroy();
        }
    }

    @Test
    public void newLogLineReachesThePage() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        WebView page = supportWebView(activity);
        int seen = StandIns.Page.events(page).size();

        // connecting logs the profile's details
        StandIns.connect(activity, 101);

        // Only the events recorded since the connect are searched.
        List<String> events = StandIns.Page.events(page).subList(seen, StandIns.Page.events(page).size());
        // The log event is expected with the literal detail "undefined".
        assertTrue(events.toString(), events.contains("DtNewLogEvent undefined"));
    }

    @Test
    public void updatePushWithChangedBackendDataReloadsTheScreen() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView cdnCount = activity.findViewById(R.id.cdnCountText);
        // A loose check that the CDN count card reflects the two CDNs in the original data.
        assertTrue(cdnCount.getText().toString(), cdnCount.getText().toString().contains("2"));
        // the backend's catalogue gains a CDN
        JSONObject changed = new JSONObject(data.toString());
        changed.getJSONArray("cdns").put(new JSONObject().put("id", "cdn-3").put("name", "Loopback C").put("url", "127.0.0.2"));
        // The current backend is closed before one is started from the changed catalogue; the
        // finally block restores one started from the original data.
        backend.close();
        backend = StandIns.start("webjobs-backend-changed.json", changed);
        try {
            WebView page = supportWebView(activity);
            int seen = StandIns.Page.events(page).size();
            DtFirebaseMessagingService service = Robolectric.setupService(DtFirebaseMessagingService.class);

            // A push carrying only the CDN_UPDATE action makes the app reload from the backend,
            // which happens asynchronously, hence the wait on the count card.
            service.onMessageReceived(new RemoteMessage(Map.of("action", "CDN_UPDATE")));
            StandIns.await(() -> cdnCount.getText().toString().contains("3"));

            assertTrue(cdnCount.getText().toString(), cdnCount.getText().toString().contains("3"));
            assertEquals(3, ((UiState) activity.categoryViewModel().screenState.getValue()).cdns.size());
            List<String> events = StandIns.Page.events(page).subList(seen, StandIns.Page.events(page).size());
            // The detail is the JSON text written again as a quoted string, so the page receives
            // {"key":"cdn"} with its quotes escaped.
            assertTrue(events.toString(), events.contains("DtReloadRequestEvent \"{\\\"key\\\":\\\"cdn\\\"}\""));
        } finally {
            backend.close();
            backend = StandIns.start("webjobs-backend.json", data);
        }
    }

    @Test
    public void pageNotificationPostsOnTheAppChannelAndOpensTheApp() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Counting first lets the test assert that exactly one notification was added.
        int before = shadowOf(manager).size();

        // A null image URL means no picture is fetched, and the notification is posted within the
        // call, so no wait is needed.
        call(supportWebView(activity), "DtSendNotification", "Hello", "From the page", null);

        assertEquals(before + 1, shadowOf(manager).size());
        // The last notification in the list is taken as the one just posted.
        Notification notification = shadowOf(manager).getAllNotifications().get(shadowOf(manager).size() - 1);
        assertEquals("QuataNix", notification.getChannelId());
        assertEquals("Hello", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // The shadow of the content PendingIntent shows which component a tap would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void pageNotificationWithAnImageIsPostedWithItsPicture() throws Exception {
        // a 1x1 PNG on a loopback server; any other path answers 404
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
        // Bound to loopback on a free port; a backlog of 0 leaves the system default.
        HttpServer images = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        images.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/logo.png");
            // A length of -1 sends a 404 with no body; a found image gets its exact byte length
            // and then the bytes.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.length : -1);
            if (found) {
                exchange.getResponseBody().write(png);
            }
            exchange.close();
        });
        images.start();
        // The base URL uses the port actually bound, and the loopback address the server listens
        // on.
        String base = "http://127.0.0.1:" + images.getAddress().getPort();
        try {
            MainActivity activity = StandIns.mainScreen().get();
            NotificationManager manager = activity.getSystemService(NotificationManager.class);

            call(supportWebView(activity), "DtSendNotification", "Hello", "With a picture", base + "/logo.png");
            // The picture is fetched before the notification under id 1001 shows up, so the test
            // waits for it.
            StandIns.await(() -> shadowOf(manager).getNotification(1001) != null);
            Notification notification = shadowOf(manager).getNotification(1001);
            assertNotNull(notification.getLargeIcon());
            assertNotNull(notification.extras.get(Notification.EXTRA_PICTURE));

            // a broken picture still posts the notification, without it
            call(supportWebView(activity), "DtSendNotification", "Hello", "Broken picture", base + "/missing.png");
            // The same id is reused, so the second post replaces the first; waiting for the new
            // text makes sure the assertions read the replacement.
            StandIns.await(() -> "Broken picture".equals(String.valueOf(shadowOf(manager).getNotification(1001).extras.getCharSequence(Notification.EXTRA_TEXT))));
            Notification broken = shadowOf(manager).getNotification(1001);
            assertEquals("Broken picture", broken.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            // A failed download leaves the notification posted but with no large icon.
            assertNull(broken.getLargeIcon());
        } finally {
            // Stops at once with no delay, in finally so the server ends even when an assertion
            // fails.
            images.stop(0);
        }
    }

    @Test
    public void pushNotificationIsShownInItsDialog() throws Exception {
        // The controller is kept so the activity can be paused and resumed later.
        ActivityController<MainActivity> controller = StandIns.mainScreen();
        DtFirebaseMessagingService service = Robolectric.setupService(DtFirebaseMessagingService.class);

        // The message holds quotes to check that they survive both into the dialog text and into
        // the JSON the page gets.
        service.onMessageReceived(new RemoteMessage(Map.of("title", "Maintenance", "message", "Servers back at \"ten\"")));
        // the user comes back to the app
        controller.pause().resume();
        // The dialog is shown only after the resume, and asynchronously, so the test polls for it.
        StandIns.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        assertTrue(dialogMessage(), dialogMessage().contains("Servers back at \"ten\""));
        // the page hears it as a JSON object of the notification's fields
        assertEquals("Servers back at \"ten\"", new JSONObject(event(supportWebView(controller.get()), "DtNotificationEvent")).getString("message"));
        // The push is also posted as a system notification, found among all of them by its title.
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        assertTrue(shadowOf(manager).getAllNotifications().stream()
                .anyMatch(n -> "Maintenance".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));
    }


}
