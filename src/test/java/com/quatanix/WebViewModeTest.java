package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.webkit.WebView;

import app.webview.WebViewEventHandler;

import backend.StandInBackend;
import com.calvadex.service.QuataNixVpnService;
import com.quatanix.presentation.ui.MainActivity;

import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowVpnService;

/** Web-view mode (J16): the main screen is the config's page, with every bridge and the app's events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WebViewModeTest {
    /**
     * The test asserts that the WebView received exactly this string, so the app must load the
     * setting's value as it stands.
     */
    private static final String PAGE = "<html><body><h1>Lite</h1></body></html>";
    /** The page's bridges (JOBS.md). */
    private static final String[] BRIDGES = {
            "DtGetAppConfig", "DtGetConfigs", "DtGetDefaultConfig", "DtSetConfig", "DtExecuteDialogConfig",
            "DtGetLocalConfigVersion", "DtCDNCount", "DtUsername", "DtPassword", "DtUuid", "DtStartAppUpdate",
            "DtExecuteVpnStart", "DtExecuteVpnStop", "DtGetVpnState", "DtGetPingResult", "DtStartHotSpotService",
            "DtStopHotSpotService", "DtGetStatusHotSpotService", "DtAirplaneActivate", "DtAirplaneDeactivate",
            "DtAirplaneState", "DtAppIsCurrentAssistant", "DtGoToVoiceInputSettings", "DtShowMenuDialog",
            "DtStartApnActivity", "DtStartNetworkActivity", "DtIgnoreBatteryOptimizations", "DtStartRadioInfoActivity",
            "DtCleanApp", "DtGetLogs", "DtClearLogs", "DtShowLoggerDialog", "DtGetDeviceID", "DtAppVersion",
            "DtGetNetworkData", "DtGetLocalIP", "DtGetNetworkName", "DtGetNetworkDownloadBytes",
            "DtGetNetworkUploadBytes", "DtGetStatusBarHeight", "DtGetNavigationBarHeight", "DtOpenExternalUrl",
            "DtSendNotification", "DtCloseApp", "DtTranslateText", "DtStartWebViewActivity", "DtActionHandler",
            "DtStartCheckUser"};

    private static ServerSocket quatanix;
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        JSONObject data = StandIns.data();
        // Both settings go into the data object before either server is built from it, so each
        // server sees the web-view layout enabled.
        StandIns.setting(data, "APP_LAYOUT_WEBVIEW_ENABLED", true);
        StandIns.setting(data, "APP_LAYOUT_WEBVIEW", PAGE);
        quatanix = StandIns.quatanixServer(data);
        // The backend is started with the same data object as quatanix, so both serve the edited
        // settings.
        backend = StandIns.start("webview-backend.json", data);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Closed in the reverse of their start order.
        backend.close();
        quatanix.close();
    }

    /** window.<name>.execute(), as the page calls it. */
    private static void call(WebView page, String name) throws Exception {
        // The shadow returns whatever object the app registered under this name with
        // addJavascriptInterface. execute() is looked up by reflection because the bridge types
        // are not imported here. A bridge without a no-argument execute makes getMethod throw
        // NoSuchMethodException.
        Object bridge = shadowOf(page).getJavascriptInterface(name);
        bridge.getClass().getMethod("execute").invoke(bridge);
        // In PAUSED mode, work the bridge posts to the main thread runs only when the looper is
        // idled, so this step lets callers check its effects right after call returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenIsTheConfigsPageWithEveryBridgeAndTheVpnEvents() throws Exception {
        // the device has a WebView
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true);
        // setup() takes the activity through create, start, resume and visible. The screen can
        // still be replaced afterwards, hence the await that follows.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIns.await(() -> activity.currentScreen() != null && activity.currentScreen().root instanceof WebView);

        WebView page = (WebView) activity.currentScreen().root;
        // getLastLoadDataWithBaseURL gives null if the page was never loaded through
        // loadDataWithBaseURL, and then reading .data throws here.
        assertEquals(PAGE, shadowOf(page).getLastLoadDataWithBaseURL().data);
        for (String name : BRIDGES) {
            // The bridge name is the failure message, so a missing bridge is named in the report;
            // names registered beyond BRIDGES are not checked.
            assertNotNull(name, shadowOf(page).getJavascriptInterface(name));
        }

        // the page picks the QUATANIX profile and hears of the pick once, also after a new observer joins
        Object setConfig = shadowOf(page).getJavascriptInterface("DtSetConfig");
        // Unlike call(), DtSetConfig takes the profile id as an int argument, so its execute(int)
        // overload is looked up directly, with 301 as the id.
        setConfig.getClass().getMethod("execute", int.class).invoke(setConfig, 301);
        // Lets the selection propagate to configUpdate before the second observer joins.
        shadowOf(Looper.getMainLooper()).idle();
        // LiveData hands its latest value to an observer that becomes active, so this late handler
        // on the same page would show a replayed pick as a second event.
        activity.categoryViewModel().configUpdate.observe(activity, value -> new WebViewEventHandler(page, 6).invoke(value));
        // Only the event name is matched, not its payload; a count of exactly one fails on both a
        // missed and a repeated pick.
        assertEquals(1, StandIns.Page.events(page).stream().filter(e -> e.startsWith("DtNewDefaultConfigEvent ")).count());

        // the page connects on that profile; the system runs the service
        ShadowVpnService.setPrepareResult(null);
        // The shadow's prepare result was set to null just above, so the system reports VPN
        // consent as already given and the start needs no permission screen.
        call(page, "DtExecuteVpnStart");
        // The controller is kept so that the finally block can destroy the service even when an
        // await or an assertion fails.
        ServiceController<QuataNixVpnService> service = StandIns.runStartedService(QuataNixVpnService.class);
        try {
            StandIns.await(() -> StandIns.Page.events(page).contains("DtVpnStateEvent \"CONNECTED\""));
            // Repeats the awaited check with the whole event list as the message, so a failure
            // shows what the page did receive.
            assertTrue(StandIns.Page.events(page).toString(), StandIns.Page.events(page).contains("DtVpnStateEvent \"CONNECTED\""));

            call(page, "DtExecuteVpnStop");
            // The match is on the whole recorded string, including the literal payload text
            // undefined.
            StandIns.await(() -> StandIns.Page.events(page).contains("DtVpnStoppedSuccessEvent undefined"));
            assertTrue(StandIns.Page.events(page).toString(), StandIns.Page.events(page).contains("DtVpnStoppedSuccessEvent undefined"));
        } finally {
            // Runs whether or not the checks passed, so the started service is always destroyed.
            service.destroy();
        }
    }
}
