/*
 * Runs the main screen against the backend that StandIns starts once for the class. It covers the
 * first launch and its permission request; the settings, catalogue and device registration loaded
 * from the backend; then a profile pick, credential entry and a connect in a mode with no handler.
 * The looper runs in paused mode, so each test idles it to let posted work run.
 */
package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.device.DeviceIdentity;
import app.state.UiState;
import backend.StandInBackend;
import com.msconect2.lite.R;
import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

/** The app's jobs as a user runs them: the start, then the screen against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppJobsTest {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIns.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
    }

    @Test
    public void startShowsTheMainScreenAndAsksForNotifications() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();

        // The running application must be the app's own Application class.
        assertTrue(activity.getApplication() instanceof DtApplication);
        int[] required = {R.id.vpnToggleButton, R.id.usernameInput, R.id.passwordInput, R.id.vpnStatusText,
                R.id.selectedConfigContainer, R.id.updateActionButton, R.id.logActionButton, R.id.menuActionButton};
        for (int id : required) {
            // The view's resource name is the failure message, so a missing view is reported by
            // name.
            assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
        // The first activity started for a result is the runtime permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void backendSettingsCatalogueAndDeviceRegistration() throws Exception {
        // The values checked below were loaded while mainScreen ran. The card radius is read
        // through Number, so any numeric type passes.
        MainActivity activity = StandIns.mainScreen().get();

        // remote app config (J2): the backend's card radius replaces the default 25
        assertEquals(18, ((Number) ConfigStore.get(AppConfigKeys.cardRadius)).intValue());
        // and its texts (J2): the VPN state under the backend's label
        assertEquals("Disconnected", ((TextView) activity.findViewById(R.id.vpnStatusText)).getText().toString());
        // server catalogue (J3): every profile of the backend, decrypted
        UiState state = (UiState) activity.categoryViewModel().screenState.getValue();
        // 9 profiles and 2 CDN fronts are the totals the backend serves.
        assertEquals(9, state.configs.size());
        assertEquals(2, state.cdns.size());
        // device registration (J20)
        assertTrue(backend.devices.containsKey(DeviceIdentity.deviceId));
        // Registration is visible both in the backend's device map and in the local
        // HAS_SAVED_DEVICE flag.
        assertTrue(MMKV.defaultMMKV().getBoolean("HAS_SAVED_DEVICE", false));
    }

    @Test
    public void pickedProfileIsKeptAndShownOnTheCard() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();

        // Selecting goes through the view model. The idle lets the save and the card update run.
        activity.categoryViewModel().selectConfig(101);
        shadowOf(Looper.getMainLooper()).idle();

        // The id is stored as a string under a versioned key.
        assertEquals("101", MMKV.defaultMMKV().decodeString("current_config_id:v1"));
        // The card shows the name of profile 101.
        assertEquals("SSH Direct", ((TextView) activity.findViewById(R.id.selectedConfigNameText)).getText().toString());
    }

    @Test
    public void credentialsAreSavedWithoutSpaces() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();

        ((EditText) activity.findViewById(R.id.usernameInput)).setText("john doe");
        shadowOf(Looper.getMainLooper()).idle();

        // The space typed in "john doe" is dropped before saving.
        assertEquals("johndoe", MMKV.defaultMMKV().decodeString("username"));
    }

    @Test
    public void connectWithAModeWithoutHandlerEndsInTheCodesError() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        // Profile 303 uses a mode for which no handler exists.
        activity.categoryViewModel().selectConfig(303);
        shadowOf(Looper.getMainLooper()).idle();
        // the VPN consent was given earlier
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(null);

        // Because prepare returns null, no consent screen appears and the click goes straight to
        // the connect attempt.
        activity.findViewById(R.id.vpnToggleButton).performClick();
        // the button's press animation runs before its action
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        // The toast text includes the profile's mode name.
        assertEquals("Mode Xray is not supported", ShadowToast.getTextOfLatestToast());
    }
}
