package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import app.bridge.HotspotControlBridge;
import app.bridge.HotspotStatusBridge;
import app.bridge3.ActionBridge14;
import app.bridge3.ActionBridge15;
import app.bridge3.EnabledStateBridge;
import app.bridge3.SubscriptionStatusBridge;
import app.config2.AppConstants;
import app.ui3.MenuDialogFragment2;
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
import messaging.ConnectionState;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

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
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandInBackend.start(AppConstants.DEFAULT_INT);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
    }

    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // the first loads run on background threads and report on the main looper
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Picks the profile and presses the VPN button with the consent given earlier. */
    private static void connect(MainActivity activity, int profile) {
        activity.categoryViewModel().selectConfig(profile);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowVpnService.setPrepareResult(null);
        activity.findViewById(R.id.vpnToggleButton).performClick();
        // the button's press animation runs before its action
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static Object bridge(MainActivity activity, String name) {
        Object bridge = shadowOf((WebView) activity.findViewById(R.id.supportWebView)).getJavascriptInterface(name);
        assertNotNull(name, bridge);
        return bridge;
    }

    @Test
    public void connectWithAnSshProfileStartsTheSshVpnService() throws Exception {
        MainActivity activity = start();

        connect(activity, 101);

        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(ShadowToast.getTextOfLatestToast(), started);
        assertEquals(SshVpnService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void connectInQuatanixModeStartsItsServiceWithTheProfile() throws Exception {
        MainActivity activity = start();

        connect(activity, 301);

        Intent started = shadowOf(activity.getApplication()).getNextStartedService();
        assertNotNull(ShadowToast.getTextOfLatestToast(), started);
        assertEquals(QuataNixVpnService.class.getName(), started.getComponent().getClassName());
        assertEquals("QuataNix", ((VpnConfig) started.getParcelableExtra("vpn_config", VpnConfig.class)).name);
        assertEquals(2, started.getParcelableArrayListExtra("vpn_cdns", CdnServer.class).size());
    }

    @Test
    public void connectWithoutUsernameShowsItsError() throws Exception {
        MainActivity activity = start();

        // profile 102 carries no login of its own and the username field is empty
        connect(activity, 102);

        assertEquals("Informe o usuario", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity.getApplication()).getNextStartedService());
    }

    @Test
    public void quickSettingsTileTapConnectsAndShowsTheSelectedProfile() throws Exception {
        MainActivity activity = start();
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

        // the VPN service reports the tunnel up
        ConnectionState.Running.send(activity.getApplication(), "");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("SSH Direct", tile.getQsTile().getLabel().toString());
    }

    @Test
    public void pageTurnsAirplaneModeOnAndOffThroughTheAssistant() throws Exception {
        // the system runs the app's assistant service, which holds the role
        Robolectric.buildService(DtInteractionService.class).create().get().onReady();
        MainActivity activity = start();
        Application app = activity.getApplication();

        ((ActionBridge14) bridge(activity, "DtAirplaneActivate")).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0));
        assertEquals("ACTIVE", ((SubscriptionStatusBridge) bridge(activity, "DtAirplaneState")).execute());

        ((ActionBridge15) bridge(activity, "DtAirplaneDeactivate")).execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1));
        assertEquals("INACTIVE", ((SubscriptionStatusBridge) bridge(activity, "DtAirplaneState")).execute());
        assertEquals("ENABLED", ((EnabledStateBridge) bridge(activity, "DtAppIsCurrentAssistant")).execute());
    }

    @Test
    public void pageStartsTheHotspotProxyWhichRelaysAConnectAndTheMenuStopsIt() throws Exception {
        MainActivity activity = start();
        Application app = activity.getApplication();
        int port;
        try (ServerSocket free = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = free.getLocalPort();
        }

        // the page calls DtStartHotSpotService(port)
        ((HotspotControlBridge) bridge(activity, "DtStartHotSpotService")).execute(port);
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertNotNull(start);
        assertEquals(HotSpotService.class.getName(), start.getComponent().getClassName());

        // the system runs the service with that intent; a client CONNECTs through it to a loopback echo server
        ServiceController<HotSpotService> service = Robolectric.buildService(HotSpotService.class, start).create().startCommand(0, 1);
        try (ServerSocket echo = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread echoThread = new Thread(() -> {
                try (Socket s = echo.accept()) {
                    InputStream in = s.getInputStream();
                    OutputStream out = s.getOutputStream();
                    byte[] buf = new byte[64];
                    int n = in.read(buf);
                    out.write(buf, 0, n);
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
                out.write(("CONNECT " + target + " HTTP/1.1\r\nHost: " + target + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.flush();
                String status = readHeader(in);
                assertEquals("HTTP/1.1 200", status.substring(0, 12));
                out.write("ping".getBytes(StandardCharsets.US_ASCII));
                out.flush();
                byte[] buf = new byte[4];
                int got = 0;
                while (got < 4) {
                    int n = in.read(buf, got, 4 - got);
                    if (n < 0) break;
                    got += n;
                }
                assertEquals("ping", new String(buf, 0, got, StandardCharsets.US_ASCII));
            }
            shadowOf(Looper.getMainLooper()).idle();
            HotspotStatusBridge status = (HotspotStatusBridge) bridge(activity, "DtGetStatusHotSpotService");
            assertEquals("RUNNING", status.execute());

            // the menu's hotspot entry, pressed while the proxy runs, stops it
            activity.findViewById(R.id.menuActionButton).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((MenuDialogFragment2) activity.getSupportFragmentManager().findFragmentByTag("MenuDialogFragment")).binding.hotspot.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent stop = shadowOf(app).getNextStartedService();
            assertEquals("HOTSPOT_STOP_SERVICE", stop.getAction());
            service.withIntent(stop).startCommand(0, 2);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("STOPPED", status.execute());
        } finally {
            service.destroy();
        }
    }

    /** Reads up to the blank line ending the proxy's answer. */
    private static String readHeader(InputStream in) throws Exception {
        StringBuilder sb = new StringBuilder();
        while (!sb.toString().endsWith("\r\n\r\n")) {
            int c = in.read();
            if (c < 0) break;
            sb.append((char) c);
        }
        return sb.toString();
    }


}
