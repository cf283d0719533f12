/*
 * Runs the ads budget from start to end. A backend whose settings enable ads is started, a session
 * on profile 301 is connected, and time is then advanced on the paused main looper. The test
 * checks the countdown on screen, the warning notification, that the reward offer adds nothing
 * while no ad is available, and that reaching zero requests a stop which leaves the screen
 * disconnected.
 */
package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.widget.TextView;

import app.cooldown.CooldownTimer;
import app.ui3.InfoDialogFragment;
import backend.StandInBackend;
import com.calvadex.service.QuataNixVpnService;
import com.msconect2.lite.R;
import com.quatanix.presentation.ui.MainActivity;

import java.net.ServerSocket;
import java.time.Duration;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.LooperMode;

/** J18: the ads time budget (APP_ADS_ENABLED) while connected, on its own backend data. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AdsJobsTest {
    /**
     * Static, so one server socket and one backend serve the whole class. Both are closed in
     * stopBackend.
     */
    private static ServerSocket quatanix;
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        // The setting is written into the data before anything is started from it, so ads are
        // enabled from the first reply.
        JSONObject data = StandIns.data();
        StandIns.setting(data, "APP_ADS_ENABLED", true);
        quatanix = StandIns.quatanixServer(data);
        backend = StandIns.start("adsjobs-backend.json", data);
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        // Closed in the reverse order of starting.
        backend.close();
        quatanix.close();
    }

    @Test
    public void adsTimeBudgetCountsDownWhileConnectedAndStopsTheVpnAtZero() throws Exception {
        MainActivity activity = StandIns.mainScreen().get();
        TextView status = activity.findViewById(R.id.vpnStatusText);
        TextView timer = activity.findViewById(R.id.adsTimerText);
        CooldownTimer budget = new CooldownTimer();

        // Connects with profile 301, then runs the service as started so the session can reach
        // Connected.
        StandIns.connect(activity, 301);
        ServiceController<QuataNixVpnService> service = StandIns.runStartedService(QuataNixVpnService.class);
        try {
            // await polls until the status reads Connected. idleFor then advances the paused
            // looper by 3 s of budget.
            StandIns.await(() -> "Connected".contentEquals(status.getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

            // the budget (240 s) counts down on screen, and its warning is posted
            assertEquals("Connected", status.getText().toString());
            // 240 s less about 3 s gives "00:03:57". The prefix accepts any second from 50 to 59,
            // and the timer text is the failure message.
            assertTrue(timer.getText().toString(), timer.getText().toString().startsWith("00:03:5"));
            NotificationManager notifications = activity.getSystemService(NotificationManager.class);
            // Searches every posted notification for the expected title.
            assertTrue(shadowOf(notifications).getAllNotifications().stream().anyMatch(n ->
                    "Tempo quase esgotado".equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))));

            // the reward offer's "Assistir" grants nothing while the ad network has no ad
            activity.findViewById(R.id.adsRewardButton).performClick();
            // After the click, the offer dialog is found by its fragment tag.
            shadowOf(Looper.getMainLooper()).idle();
            InfoDialogFragment offer = (InfoDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("RewardedDialogFragment");
            assertTrue(offer.dialog.isShowing());
            assertEquals("Assistir", offer.dialog.binding.primaryButton.getText().toString());
            // The budget is read just before the click, so any grant would show up as a
            // difference.
            int left = budget.getRemainingSeconds();
            offer.dialog.binding.primaryButton.performClick();
            assertEquals(left, budget.getRemainingSeconds());

            // at zero the VPN is asked to stop, and the service stops
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(240));
            // Once 240 s of looper time has passed the budget is spent. The stop goes through the
            // service, so the status is awaited, and a broadcast whose signal extra is
            // StopRequested must have been sent.
            StandIns.await(() -> "Disconnected".contentEquals(status.getText()));
            assertTrue(shadowOf(activity.getApplication()).getBroadcastIntents().stream()
                    .anyMatch(b -> "StopRequested".equals(b.getStringExtra("signal"))));
            assertEquals("Disconnected", status.getText().toString());
        } finally {
            // Destroying the service in finally keeps a running session from reaching later tests.
            service.destroy();
        }
    }
}
