package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.service.quicksettings.Tile;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import app.bridge.HotspotStartBridge;
import app.log.AppLogger;
import app.bridge.HotspotStatusBridge;
import app.bridge3.AirplaneActivateBridge;
import app.bridge3.VpnStateBridge;
import app.vpn3.ProcessLauncher;
import app.bridge3.AirplaneDeactivateBridge;
import app.bridge3.VpnStopBridge;
import app.bridge3.CurrentAssistantBridge;
import app.bridge3.AirplaneStateBridge;
import app.ui3.SettingsMenuDialogFragment;
import app.vpn3.VpnConfig;
import backend.StandInBackend;
import com.core.hotspot.service.HotSpotService;
import com.core.interaction.DtInteractionService;
import com.msconect2.lite.R;
import com.quatanix.framework.quicksettings.QSTileService;
import com.quatanix.presentation.ui.MainActivity;
import com.taldalio.service.SshVpnService;
import com.calvadex.service.QuataNixVpnService;
import vpn.CdnServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.sun.net.httpserver.HttpServer;

import org.apache.sshd.common.NamedFactory;
import org.apache.sshd.common.kex.BuiltinDHFactories;
import org.apache.sshd.server.ServerBuilder;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.forward.AcceptAllForwardingFilter;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/** The VPN and device-helper jobs (J7, J8, J9, J11, J12) as the user, the page or the system runs them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VpnJobsTest {
    private static ServerSocket quatanix;
    private static StandInBackend backend;
    private static SshServer sshd;
    /**
     * Echoes the first read of each connection and then closes it; socks5Echo uses it as the
     * target behind the SSH forward.
     */
    private static ServerSocket echo;
    private static HttpServer pingServer;
    /**
     * Counts requests to the ping endpoint across all tests, so a test compares counts taken
     * before and after a stop instead of checking a fixed total.
     */
    private static final AtomicInteger pings = new AtomicInteger();
    /**
     * A loopback port found free at class start and then released; profile 104 connects its SSH
     * login here, at the plugin's local end.
     */
    private static int pluginPort;

    @BeforeClass
    public static void startBackend() throws Exception {
        // an SSH server (password login, forwarding allowed) and an echo server on loopback
        sshd = SshServer.setUpDefaultServer();
        // Bound to loopback on a free port, which getPort reads back when the profiles are edited.
        sshd.setHost("127.0.0.1");
        sshd.setPort(0);
        SimpleGeneratorHostKeyProvider keys = new SimpleGeneratorHostKeyProvider();
        keys.setAlgorithm("RSA");
        sshd.setKeyPairProvider(keys);
        sshd.setKeyExchangeFactories(NamedFactory.setUpTransformedFactories(false, BuiltinDHFactories.VALUES, ServerBuilder.DH2KEX));
        // Only the user tester with password secret can log in;
        // refusedLoginShowsTheFailureAndClosesTheSession swaps this authenticator out and puts the
        // same rule back afterwards.
        sshd.setPasswordAuthenticator((user, password, session) -> "tester".equals(user) && "secret".equals(password));
        // Allowing all forwarding lets the app's SSH session open the channels that carry SOCKS
        // traffic to the echo server.
        sshd.setForwardingFilter(AcceptAllForwardingFilter.INSTANCE);
        sshd.start();
        // the ping endpoint answers 204 after a short delay, so the probe measures a latency
        pingServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every request is counted before it is answered. The 20 ms sleep makes the measured
        // latency nonzero, which connectedSessionPingsAndSyncsTheUsername relies on when it
        // requires a ping text starting with 1 to 9.
        pingServer.createContext("/generate_204", exchange -> {
            pings.incrementAndGet();
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            // A length of -1 sends no body, as a 204 answer requires.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        pingServer.start();
        echo = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread echoThread = new Thread(() -> {
            // For each connection, one read of up to 64 bytes is written back and the socket is
            // closed. max(n, 0) writes nothing when the read hits end of stream. Errors on one
            // connection are swallowed, so the loop runs until stopBackend closes echo.
            while (!echo.isClosed()) {
                try (Socket s = echo.accept()) {
                    byte[] buf = new byte[64];
                    int n = s.getInputStream().read(buf);
                    s.getOutputStream().write(buf, 0, Math.max(n, 0));
                } catch (Exception ignored) {
                }
            }
        });
        echoThread.setDaemon(true);
        echoThread.start();
        // The probe socket closes at once, freeing the port for the plugin's listener to bind.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            pluginPort = free.getLocalPort();
        }
        // the backend: the SSH profiles on that server (the DNSTT one at the plugin's local end), the QUATANIX one on its own, the ping probe on loopback
        JSONObject data = StandIns.data();
        // server_port is where the app connects locally, and dnstt_server carries the real SSH
        // server's address behind the plugin.
        StandIns.profile(data, 104).put("server_port", pluginPort).put("dnstt_server", "127.0.0.1:" + sshd.getPort());
        JSONArray profiles = data.getJSONArray("profiles");
        for (int i = 0; i < profiles.length(); i++) {
            // optInt gives 0 for a profile without server_port, so such profiles are left alone.
            // Every profile on 2222 in the default data moves to the live SSH port.
            if (profiles.getJSONObject(i).optInt("server_port") == 2222) {
                profiles.getJSONObject(i).put("server_port", sshd.getPort());
            }
        }
        // This call also turns the ping setting off in data. It is turned on again further down,
        // because setting replaces entries by name and the later call wins.
        quatanix = StandIns.quatanixServer(data);
        // profile 105: SSH direct to a closed port
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Profile 105 is a deep copy of 101, made through its string form so 101 stays
            // unchanged. It gets the port of a socket that is closed again at once, so every
            // connection to it is refused.
            data.getJSONArray("profiles").put(new JSONObject(StandIns.profile(data, 101).toString()).put("id", 105).put("server_port", closed.getLocalPort()));
        }
        // the SSH proxy profile's proxy does not answer: its attempts fail; the airplane cycle is on
        try (ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Profile 103's proxy port is closed as soon as it is read, so every attempt through
            // it fails. thirdFailedAttemptCyclesAirplaneMode depends on these failures together
            // with APP_AIRPLANE_MODE.
            StandIns.profile(data, 103).put("proxy_port", closed.getLocalPort()).put("udp_servers", new JSONArray().put("127.0.0.1:7300"));
        }
        StandIns.setting(data, "APP_AIRPLANE_MODE", true);
        StandIns.setting(data, "APP_PING_SERVICE_ENABLED", true);
        StandIns.setting(data, "APP_PING_URL", "http://127.0.0.1:" + pingServer.getAddress().getPort() + "/generate_204");
        // Written to target/vpnjobs-backend.json; start also sets the host and port properties
        // that the app reads.
        backend = StandIns.start("vpnjobs-backend.json", data);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
        sshd.stop(true);
        pingServer.stop(0);
        echo.close();
        quatanix.close();
    }

    private static Object bridge(MainActivity activity, String name) {
        // Page bridges are the JavaScript interfaces registered on the support WebView, looked up
        // by their JS name. A missing one fails with that name as the message.
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.supportWebView)).getJavascriptInterface(name);
        assertNotNull(name, bridge);
        return bridge;
    }

    @Test
    public void connectWithAnSshProfileStartsTheSshVpnService() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();

        StandIns.connect(activity, 101);

        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        // The latest toast is the assertion message, so when no service was started the failure
        // shows what the app reported.
        assertNotNull(ShadowToast.getTextOfLatestToast(), started);
        assertEquals(SshVpnService.class.getName(), started.getComponent().getClassName());
    }

    /** Connect, the system runs the started service, a SOCKS client reaches the echo server; Disconnect; Connect again. */
    @Test
    public void sshProfileCarriesTrafficStopsAndConnectsAgain() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        Application app = activity.getApplication();
        TextView status = activity.findViewById(R.id.vpnStatusText);

        for (int round = 0; round < 2; round++) {
            // Cleared each round, because forwardPort takes the first recorded tun2socks command
            // and would otherwise read the previous round's port.
            ProcessLauncher.launched.clear();
            StandIns.connect(activity, 101);
            ServiceController<SshVpnService> service = StandIns.runStartedService(SshVpnService.class);
            // The traffic check: a SOCKS5 connection through the forward given to tun2socks has to
            // reach the echo server over the SSH session.
            assertEquals("ping", socks5Echo(forwardPort(status), "ping"));
            assertEquals("CONNECTED", ((VpnStateBridge) bridge(activity, "DtGetVpnState")).execute());

            // The same toggle button disconnects, and the 1 s idle covers its press animation, as
            // in StandIns.connect.
            activity.findViewById(R.id.vpnToggleButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            waitFor(() -> "Disconnected".contentEquals(status.getText()));
            assertEquals("DISCONNECTED", ((VpnStateBridge) bridge(activity, "DtGetVpnState")).execute());
            // Each round ends its own service, so the second round runs a new service instance
            // from a new start intent.
            service.destroy();
        }
    }

    /** J7 plugin mode: the DNSTT plugin stand-in's ready call starts the service, the SSH login runs through its local end; Disconnect stops the plugin. */
    @Test
    public void dnsttPluginModeCarriesTrafficAndDisconnectStopsThePlugin() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView status = activity.findViewById(R.id.vpnStatusText);
        // Cleared so that forwardPort sees only this test's launches.
        ProcessLauncher.launched.clear();
        StandIns.connect(activity, 104);
        ServiceController<SshVpnService> service = StandIns.runStartedService(SshVpnService.class);
        assertEquals("ping", socks5Echo(forwardPort(status), "ping"));

        activity.findViewById(R.id.vpnToggleButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "Disconnected".contentEquals(status.getText()));
        // A refused connection on pluginPort shows that the plugin's local listener is gone after
        // Disconnect.
        assertThrows(ConnectException.class, () -> new Socket(InetAddress.getLoopbackAddress(), pluginPort).close());
        service.destroy();
    }

    /** A start that keeps retrying shows the starting state; the button then stops it and the retries end. */
    @Test
    public void retryingStartShowsConnectingAndTheButtonStopsIt() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView status = activity.findViewById(R.id.vpnStatusText);
        TextView button = activity.findViewById(R.id.vpnToggleButton);
        // Profile 105's port refuses every connection, so the service keeps retrying.
        StandIns.connect(activity, 105);
        ServiceController<SshVpnService> service = StandIns.runStartedService(SshVpnService.class);
        // Requires at least one logged retry together with the connecting status and a button that
        // offers Disconnect.
        waitFor(() -> retries() > 0 && "Connecting...".contentEquals(status.getText()) && "Disconnect".contentEquals(button.getText()));

        button.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // isStoppedBySelf means the service called stopSelf itself; the test's destroy comes only
        // later.
        waitFor(() -> "Disconnected".contentEquals(status.getText()) && shadowOf(service.get()).isStoppedBySelf());
        long afterStop = retries();
        // 2.5 s of wall time with no new retry entries shows that the retries ended after the
        // stop.
        Thread.sleep(2500);
        assertEquals(afterStop, retries());
        assertEquals("Connect", button.getText().toString());
        service.destroy();
    }

    private static long retries() {
        // Counts log entries whose label starts with the retry text. The whole store is scanned on
        // each call, so tests compare two counts instead of reading single entries.
        return new AppLogger().logStore.entries().stream().filter(e -> e.label.startsWith("Tentando novamente")).count();
    }

    /** A refused login shows the failure and leaves no session open on the server; the user's next Connect logs in. */
    @Test
    public void refusedLoginShowsTheFailureAndClosesTheSession() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView status = activity.findViewById(R.id.vpnStatusText);
        // Every login is refused during the first attempt. The finally block restores the usual
        // rule even when a wait fails, so later tests can still log in.
        sshd.setPasswordAuthenticator((user, password, session) -> false);
        ServiceController<SshVpnService> service;
        try {
            StandIns.connect(activity, 101);
            service = StandIns.runStartedService(SshVpnService.class);
            waitFor(() -> "Falha na autenticacao".contentEquals(status.getText()));
            // No active session left on SSHD shows that the app closed the refused session instead
            // of holding it open.
            waitFor(() -> sshd.getActiveSessions().isEmpty());
        } finally {
            sshd.setPasswordAuthenticator((user, password, session) -> "tester".equals(user) && "secret".equals(password));
        }

        // Connect again: the running service gets the new start
        StandIns.connect(activity, 101);
        // The service from the first start is still alive, so the new intent goes to it as start
        // id 2 instead of building a second service.
        service.withIntent(shadowOf(activity.getApplication()).getNextStartedService()).startCommand(0, 2);
        waitFor(() -> "Connected".contentEquals(status.getText()) && sshd.getActiveSessions().size() == 1);
        activity.findViewById(R.id.vpnToggleButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "Disconnected".contentEquals(status.getText()) && sshd.getActiveSessions().isEmpty());
        service.destroy();
    }

    /** J8: QUATANIX connects through libDTProto to a loopback server, the screen and the notification follow; Disconnect ends the service. */
    @Test
    public void quatanixProfileConnectsAndDisconnects() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView status = activity.findViewById(R.id.vpnStatusText);

        // Cleared so the username check below reflects this connection's start.
        backend.logins.clear();
        StandIns.connect(activity, 301);

        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(ShadowToast.getTextOfLatestToast(), started);
        assertEquals(QuataNixVpnService.class.getName(), started.getComponent().getClassName());
        // The start intent carries the chosen profile as a VpnConfig and a list of CdnServer
        // entries.
        assertEquals("QuataNix", ((VpnConfig) started.getParcelableExtra("vpn_config", VpnConfig.class)).name);
        assertEquals(2, started.getParcelableArrayListExtra("vpn_cdns", CdnServer.class).size());
        // Built straight from the intent read above, because getNextStartedService already removed
        // it from the queue, so runStartedService would find nothing.
        ServiceController<QuataNixVpnService> service = Robolectric.buildService(QuataNixVpnService.class, started).create().startCommand(0, 1);
        // the session's start syncs the username, as in the SSH modes
        waitFor(() -> "Connected".contentEquals(status.getText()) && backend.logins.containsValue("tester"));
        // The notification posted under that id has to read connected once the status text is
        // Connected.
        Notification shown = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(1661);
        assertEquals("connected", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        activity.findViewById(R.id.vpnToggleButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "Disconnected".contentEquals(status.getText()) && shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
    }

    @Test
    public void connectWithoutUsernameShowsItsError() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();

        // profile 102 carries no login of its own and the username field is empty
        StandIns.connect(activity, 102);

        // The start is rejected before any service starts, so the started-service queue stays
        // empty.
        assertEquals("Informe o usuario", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    public void quickSettingsTileTapConnectsAndShowsTheSelectedProfile() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        // The tile acts on the profile selected in the view model, here 101. Consent is set by
        // hand because this path does not go through StandIns.connect.
        activity.categoryViewModel().selectConfig(101);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVpnService.setPrepareResult(null);
        QSTileService tile = Robolectric.buildService(QSTileService.class).create().get();
        tile.onStartListening();
        shadowOf(Looper.getMainLooper()).idle();

        tile.onClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(ShadowToast.getTextOfLatestToast(), started);
        assertEquals(SshVpnService.class.getName(), started.getComponent().getClassName());

        // the system runs the VPN service, which reports the tunnel up
        ServiceController<SshVpnService> service = Robolectric.buildService(SshVpnService.class, started).create().startCommand(0, 1);
        // The tile turns active only after the running service reports the tunnel up, which is why
        // the service is run before the wait.
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_ACTIVE);
        // The label shows the selected profile's name from the backend data.
        assertEquals("SSH Direct", tile.getQsTile().getLabel().toString());

        // a second tap stops it
        tile.onClick();
        waitFor(() -> tile.getQsTile().getState() == Tile.STATE_INACTIVE);
        service.destroy();
    }


    @Test
    public void pageTurnsAirplaneModeOnAndOffThroughTheAssistant() throws Exception {
        // the system runs the app's assistant service, which holds the role
        Robolectric.buildService(DtInteractionService.class).create().get().onReady();
        MainActivity activity = StandIns.mainScreen().get();
        Application app = activity.getApplication();

        ((AirplaneActivateBridge) bridge(activity, "DtAirplaneActivate")).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // This read and the later one use opposite defaults, so a setting that was never written
        // fails both checks.
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        assertEquals("ACTIVE", ((AirplaneStateBridge) bridge(activity, "DtAirplaneState")).execute());

        ((AirplaneDeactivateBridge) bridge(activity, "DtAirplaneDeactivate")).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1));
        assertEquals("INACTIVE", ((AirplaneStateBridge) bridge(activity, "DtAirplaneState")).execute());
        // ENABLED shows that the app sees itself as the current assistant once
        // DtInteractionService is ready.
        assertEquals("ENABLED", ((CurrentAssistantBridge) bridge(activity, "DtAppIsCurrentAssistant")).execute());
    }

    /** J12: the third failed SSH attempt cycles airplane mode through the assistant (on, then off again). */
    @Test
    public void thirdFailedAttemptCyclesAirplaneMode() throws Exception {
        Robolectric.buildService(DtInteractionService.class).create().get().onReady();
        MainActivity activity = StandIns.mainScreen().get();
        StandIns.connect(activity, 103);
        ServiceController<SshVpnService> service = StandIns.runStartedService(SshVpnService.class);
        boolean wentOn = false;
        // Polls up to 300 rounds of 100 ms looper time plus 50 ms sleep. It stops once the setting
        // has been 1 at some point and is back to 0. wentOn latches the on phase, since any single
        // read can miss it.
        for (int i = 0; i < 300 && !(wentOn && airplaneMode(activity) == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
            wentOn |= airplaneMode(activity) == 1;
        }
        // Airplane mode has to be seen going on and then off again within those rounds.
        assertEquals(true, wentOn);
        assertEquals(0, airplaneMode(activity));
        // the page's stop ends the retries
        ((VpnStopBridge) bridge(activity, "DtExecuteVpnStop")).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        service.destroy();
    }

    private static int airplaneMode(MainActivity activity) {
        return Settings.Global.getInt(activity.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);
    }

    @Test
    public void pageStartsTheHotspotProxyWhichRelaysAConnectAndTheMenuStopsIt() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        Application app = activity.getApplication();
        int port;
        // Closed at once, so the hotspot proxy can bind the port.
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }

        // the page calls DtStartHotSpotService(port)
        ((HotspotStartBridge) bridge(activity, "DtStartHotSpotService")).execute(port);
        // The idle lets the bridge's work reach startService before the queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(HotSpotService.class.getName(), start.getComponent().getClassName());

        // the system runs the service with that intent; a client CONNECTs through it to a loopback echo server,
        // which then sends a download larger than the sockets' buffers to the client, who reads it late
        ServiceController<HotSpotService> service = Robolectric.buildService(HotSpotService.class, start).create().startCommand(0, 1);
        // 32 << 20 is 33,554,432 bytes (32 MiB), more than the socket buffers hold, so the proxy
        // has to keep relaying while the client is not reading.
        int download = 32 << 20;
        try (ServerSocket echo = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread echoThread = new Thread(() -> {
                try (Socket s = echo.accept()) {
                    InputStream in = s.getInputStream();
                    OutputStream out = s.getOutputStream();
                    byte[] buf = new byte[64];
                    int n = in.read(buf);
                    out.write(buf, 0, n);
                    out.write(new byte[download]);
                    out.flush();
                } catch (Exception ignored) {
                }
            });
            echoThread.setDaemon(true);
            echoThread.start();
            try (Socket client = new Socket(InetAddress.getLoopbackAddress(), port)) {
                client.setSoTimeout(5000);
                OutputStream out = client.getOutputStream();
                InputStream in = client.getInputStream();
                String target = "127.0.0.1:" + echo.getLocalPort();
                // An HTTP CONNECT names the loopback echo server as host:port. The answer headers
                // are read up to the blank line before any tunnelled bytes are sent.
                out.write(("CONNECT " + target + " HTTP/1.1\r\nHost: " + target + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                String status = readHeader(in);
                // Only the first 12 characters are compared, so any reason phrase after 200
                // passes.
                assertEquals("HTTP/1.1 200", status.substring(0, 12));
                out.write("ping".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                byte[] buf = new byte[4];
                int got = 0;
                // A read can return fewer bytes than asked for, so this loops until all 4 bytes
                // arrive or the stream ends.
                while (got < 4) {
                    int n = in.read(buf, got, 4 - got);
                    if (n < 0) break;
                    got += n;
                }
                assertEquals("ping", new String(buf, 0, got, StandardCharsets.US_ASCII));
                // The pause leaves the download unread while the echo side keeps writing, so the
                // proxy has to hold back through full buffers.
                Thread.sleep(1000);
                long received = 0;
                byte[] chunk = new byte[65536];
                // Reads until the echo side closes and the proxy passes the end of stream on. The
                // 5 s read timeout fails the test if the relay stalls, and received has to equal
                // the whole download.
                for (int n; (n = in.read(chunk)) > 0; ) {
                    received += n;
                }
                assertEquals(download, received);
            }
            // The idle runs posted work before the page asks for the proxy's status.
            shadowOf(Looper.getMainLooper()).idle();
            HotspotStatusBridge status = (HotspotStatusBridge) bridge(activity, "DtGetStatusHotSpotService");
            assertEquals("RUNNING", status.execute());

            // the menu's hotspot entry, pressed while the proxy runs, stops it
            activity.findViewById(R.id.menuActionButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((SettingsMenuDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("MenuDialogFragment")).binding.hotspot.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The menu sends a stop intent to the same service, which the test delivers as start
            // id 2 to the running instance.
            Intent stop = shadowOf(app).getNextStartedService();
            assertEquals("HOTSPOT_STOP_SERVICE", stop.getAction());
            service.withIntent(stop).startCommand(0, 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("STOPPED", status.execute());
        } finally {
            // Destroyed even when an assertion fails, so the proxy service does not carry into
            // later tests.
            service.destroy();
        }
    }

    /** While connected the ping probe reaches APP_PING_URL and the card shows it; StartSucceeded syncs the username; a stop ends the probe. */
    @Test
    public void connectedSessionPingsAndSyncsTheUsername() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView ping = activity.findViewById(R.id.pingText);
        TextView status = activity.findViewById(R.id.vpnStatusText);
        StandIns.connect(activity, 101);
        ServiceController<SshVpnService> service = StandIns.runStartedService(SshVpnService.class);
        // The ping text has to start with a nonzero digit: text starting with 21 passes, while 0
        // or a dash fails. pings > 0 shows the value came from the local endpoint.
        waitFor(() -> pings.get() > 0 && ping.getText().toString().matches("[1-9][0-9]*.*"));
        // The backend has recorded the username sent when the session started.
        assertEquals("tester", backend.logins.values().iterator().next());

        activity.findViewById(R.id.vpnToggleButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> "Disconnected".contentEquals(status.getText()));
        // Half a second lets a probe already in flight finish before the count is taken; 30 s of
        // looper time afterwards must add none.
        Thread.sleep(500);
        int afterStop = pings.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Thread.sleep(500);
        assertEquals(afterStop, pings.get());
        service.destroy();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Turns a wait that times out into a test failure.
        assertTrue(StandIns.await(condition));
    }

    /** Waits for tun2socks and the connected state; returns the port of the SOCKS forward tun2socks was given, once it listens. */
    private static int forwardPort(TextView status) throws InterruptedException {
        // tun2socks is found among the commands ProcessLauncher recorded, by its executable name.
        // The first such command is used, which is why the tests clear the list first.
        waitFor(() -> ProcessLauncher.launched.stream().anyMatch(c -> c.get(0).endsWith("libtun2socks.so")) && "Connected".contentEquals(status.getText()));
        List<String> tun2socks = ProcessLauncher.launched.stream().filter(c -> c.get(0).endsWith("libtun2socks.so")).findFirst().get();
        String socks = tun2socks.get(tun2socks.indexOf("--socks-server-addr") + 1);
        int port = Integer.parseInt(socks.substring(socks.indexOf(':') + 1));
        // the forward opens right after tun2socks starts
        waitFor(() -> {
            try (Socket probe = new Socket(InetAddress.getLoopbackAddress(), port)) {
                return true;
            } catch (java.io.IOException e) {
                return false;
            }
        });
        return port;
    }

    /** A SOCKS5 CONNECT to the echo server through the local forward; returns what came back. */
    private static String socks5Echo(int port, String text) throws Exception {
        try (Socket client = new Socket(InetAddress.getLoopbackAddress(), port)) {
            client.setSoTimeout(5000);
            OutputStream out = client.getOutputStream();
            java.io.DataInputStream in = new java.io.DataInputStream(client.getInputStream());
            // The SOCKS5 greeting is version 5, one method, no authentication. The 2-byte method
            // reply is read but not checked.
            out.write(new byte[] {5, 1, 0});
            in.readFully(new byte[2]);
            int target = echo.getLocalPort();
            out.write(new byte[] {5, 1, 0, 1, 127, 0, 0, 1, (byte) (target >> 8), (byte) target});
            byte[] reply = new byte[10];
            // A reply with an IPv4 bound address is 10 bytes long; byte 1 is the reply code, and 0
            // means success.
            in.readFully(reply);
            assertEquals(0, reply[1]);
            out.write(text.getBytes(StandardCharsets.US_ASCII));
            byte[] back = new byte[text.length()];
            // readFully waits for exactly as many bytes as were sent, so a partial echo fails on
            // the 5 s timeout.
            in.readFully(back);
            return new String(back, StandardCharsets.US_ASCII);
        }
    }

    /** Reads up to the blank line ending the proxy's answer. */
    private static String readHeader(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        // Reads one byte at a time, so nothing after the blank line is consumed and the tunnelled
        // bytes stay in the stream. Each byte becomes one char, and at end of stream whatever was
        // read is returned.
        while (!sb.toString().endsWith("\r\n\r\n")) {
            int c = in.read();
            if (c < 0) break;
            sb.append((char) c);
        }
        return sb.toString();
    }


}
