/*
 * Opens the main screen for each test and drives it as a user would: taps go through tap, setting
 * changes through publishConfig. Results are checked through dialogs found by fragment tag,
 * toasts, the feedback event stream and stored values. Background loads report back on the paused
 * main looper, so settle alternates looper idles with short sleeps until the results arrive. One
 * backend, started once, serves every test; the test that stops it starts it again on the same
 * port.
 */
package com.quatanix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.config.AppConfig;
import app.config.AppResources;
import app.config.AppTextKeys;
import app.config.ConfigMap;
import app.config.ConfigStore;
import app.config2.AppConstants;
import app.state.UiState;
import app.ui3.ActionSheetFragment;
import app.ui3.BasicDialogFragment;
import app.ui3.CategoryFragment;
import app.ui3.LoggerFragment;
import app.ui3.SettingsMenuDialogFragment;
import app.ui4.ConsumableEvent;
import app.ui4.FeedbackKind;
import app.ui4.FeedbackMessage;
import backend.StandInBackend;
import com.msconect2.lite.R;
import com.quatanix.presentation.ui.MainActivity;
import com.tencent.mmkv.MMKV;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/** The main screen's buttons and dialogs (update, feedback, menu, logger) as a user runs them. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ScreenJobsTest {
    /**
     * Shared by all tests, and replaced when the down-backend test restarts it.
     */
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = StandIns.start();
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.close();
    }

    private static MainActivity start() throws InterruptedException {
        // setup takes the activity through create, start and resume before the screen settles.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // the start's own update check ends after its throttle window
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /** Runs the main looper while background loads report back. */
    private static void settle() throws InterruptedException {
        // 40 rounds of 50 ms give background threads about two seconds to post their results. Each
        // round runs whatever has been posted so far.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // A last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's tap on a main-screen button: the press animation runs before its action. */
    private static void tap(MainActivity activity, int id) throws InterruptedException {
        // performClick starts the press animation. idleFor moves past it so the action runs, then
        // settle waits for the work the action starts.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
    }

    /** Publishes the app settings with the given values replaced, as the app-config repository does. */
    private static void publishConfig(Object... nameValues) {
        // Arguments come in name and value pairs. An odd count throws
        // ArrayIndexOutOfBoundsException when the missing value is read.
        List<AppConfig> entries = new ArrayList<>();
        for (int i = 0; i < nameValues.length; i += 2) {
            Object value = nameValues[i + 1];
            // Booleans are typed "Boolean" and every other value "String".
            String type = value instanceof Boolean ? "Boolean" : "String";
            entries.add(new AppConfig((String) nameValues[i], type, value));
        }
        // The whole cache is replaced, so every setting not passed here falls back to its default.
        // The idle delivers the change to observers.
        ConfigStore.cache.setValue(new ConfigMap(entries));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Fragment> T fragment(MainActivity activity, String tag) {
        // The cast is unchecked. A fragment of another type fails with ClassCastException where
        // the caller assigns it, and an unknown tag gives null.
        @SuppressWarnings("unchecked")
        T found = (T) activity.getSupportFragmentManager().findFragmentByTag(tag);
        return found;
    }

    /** The shown view under root whose text is the given one, or null. */
    private static TextView findText(View root, String text) {
        // Depth-first search: a node is tested before its children, which are visited in index
        // order, and the first match wins. contentEquals compares characters only, so text spans
        // do not matter.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void chooserFromTheCardShowsDescriptionsAndPicksARow() throws Exception {
        MainActivity activity = start();

        // Tapping the selected-profile card opens the chooser dialog.
        tap(activity, R.id.selectedConfigContainer);
        CategoryFragment chooser = fragment(activity, "CategoryFragment");
        assertTrue(chooser.dialog.isShowing());
        // Two getParent steps climb from the name label to the row that holds the description view
        // and handles the click.
        View card = (View) findText(chooser.dialog.getWindow().getDecorView(), "SSH Proxy").getParent().getParent();
        assertEquals("SSH through an HTTP proxy with payload", ((TextView) card.findViewById(R.id.configDescriptionText)).getText().toString());

        // Clicking the row stores profile 103, updates the card and dismisses the chooser.
        card.performClick();
        settle();

        assertEquals("103", MMKV.defaultMMKV().decodeString("current_config_id:v1"));
        assertEquals("SSH Proxy", ((TextView) activity.findViewById(R.id.selectedConfigNameText)).getText().toString());
        assertFalse(chooser.dialog.isShowing());
    }

    @Test
    public void updateButtonReloadsWithSuccessToast() throws Exception {
        MainActivity activity = start();
        // Reset, so only toasts from this tap are counted.
        ShadowToast.reset();

        tap(activity, R.id.updateActionButton);

        // The expected text is resolved the same way the app resolves it, so the check follows
        // whatever text is configured.
        String success = AppResources.resolve(AppTextKeys.REFRESH_SUCCESS).getText();
        assertEquals(success, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newerVersionShowsUpdatePromptThatOpensTheDownloadLink() throws Exception {
        MainActivity activity = start();

        // A version above the app's own makes the update dialog appear as soon as observers
        // receive the change.
        publishConfig("APP_CURRENT_VERSION", "4.7.0", "APP_DOWNLOAD_URL", "https://example.invalid/app.apk");

        BasicDialogFragment update = fragment(activity, "UpdateDialogFragment");
        assertTrue(update.dialog.isShowing());
        // The primary button opens the download link through a VIEW intent.
        update.dialog.binding.primaryButton.performClick();
        Intent opened = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.invalid/app.apk", opened.getDataString());
    }

    @Test
    public void successFeedbackGoesOnScreenWhenItsToastIsOff() throws Exception {
        MainActivity activity = start();
        publishConfig("APP_SUCCESS_TOAST_ENABLED", false);
        ShadowToast.reset();

        tap(activity, R.id.updateActionButton);

        assertNull(ShadowToast.getLatestToast());
        // the message went to the screen's page instead, which took it
        ConsumableEvent shown = (ConsumableEvent) activity.dashboardViewModel().uiFeedback.feedbackEvents.getValue();
        FeedbackMessage message = (FeedbackMessage) shown.content;
        assertEquals(AppResources.resolve(AppTextKeys.REFRESH_SUCCESS).getText(), message.text);
        // consumed is true once a consumer has handled the event, so it is not shown a second
        // time.
        assertTrue(shown.consumed);
    }

    @Test
    public void updateWithTheBackendDownKeepsTheCacheAndEndsInTheErrorToast() throws Exception {
        MainActivity activity = start();
        // The port is kept so the backend can be restarted at the same address afterwards.
        int port = backend.getPort();
        backend.close();
        try {
            ShadowToast.reset();

            tap(activity, R.id.updateActionButton);

            // the button's success comes first, then the failed reload's error
            assertEquals(2, ShadowToast.shownToastCount());
            // UNAVAILABLE is the gRPC status code for a server that cannot be reached. The toast
            // text is the failure message.
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("UNAVAILABLE"));
            // The failed reload leaves the profiles already loaded in place: there are still 9.
            assertEquals(9, ((UiState) activity.categoryViewModel().screenState.getValue()).configs.size());
        } finally {
            // Restarted in finally, so the tests that follow still find a backend.
            backend = StandInBackend.start(port);
        }
    }

    @Test
    public void errorGoesOnScreenWhenItsToastIsOff() throws Exception {
        MainActivity activity = start();
        activity.categoryViewModel().selectConfig(102);
        publishConfig("APP_ERROR_TOAST_ENABLED", false);
        // the VPN consent was given earlier; profile 102 has no login and none was typed
        ShadowVpnService.setPrepareResult(null);
        ShadowToast.reset();

        tap(activity, R.id.vpnToggleButton);

        assertNull(ShadowToast.getLatestToast());
        ConsumableEvent shown = (ConsumableEvent) activity.dashboardViewModel().uiFeedback.feedbackEvents.getValue();
        FeedbackMessage message = (FeedbackMessage) shown.content;
        // The shown text must be the username-required message.
        assertEquals(AppResources.resolve(AppTextKeys.USERNAME_REQUIRED).getText(), message.text);
        // The event is marked as an error, not a success.
        assertEquals(FeedbackKind.Error, message.kind);
    }

    @Test
    public void menuButtonShowsMenuAndCleanAppAsksThenErasesTheAppData() throws Exception {
        MainActivity activity = start();
        // The ActivityManager shadow records whether the app's user data was cleared.
        ActivityManager system = activity.getSystemService(ActivityManager.class);

        tap(activity, R.id.menuActionButton);
        SettingsMenuDialogFragment menu = fragment(activity, "MenuDialogFragment");
        assertTrue(menu.dialog.isShowing());

        // Clean app first asks for confirmation, so the action sheet appears and nothing is
        // cleared yet.
        menu.binding.cleanApp.performClick();
        settle();
        ActionSheetFragment confirm = fragment(activity, "ActionSheetFragment");
        assertTrue(confirm.dialog.isShowing());
        assertEquals(AppResources.resolve(AppTextKeys.CLEAN_APP_DIALOG_CONFIRM_BUTTON).getText(), confirm.dialog.binding.primaryButton.getText().toString());
        assertFalse(shadowOf(system).isApplicationUserDataCleared());

        confirm.dialog.binding.primaryButton.performClick();
        // The looper is advanced 1 s so the clear can run before it is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(shadowOf(system).isApplicationUserDataCleared());
    }

    @Test
    public void logButtonShowsEntriesAndClearEmptiesThem() throws Exception {
        MainActivity activity = start();

        tap(activity, R.id.logActionButton);
        LoggerFragment logger = fragment(activity, "LoggerFragment");
        assertTrue(logger.dialog.isShowing());
        // The logger already holds entries from the screen's start.
        assertTrue(logger.logAdapter.getValue().getItemCount() > 0);
        // the page reads the same entries
        WebView page = activity.findViewById(R.id.supportWebView);
        // The page's JavaScript bridge is looked up by name, and its execute method is called by
        // reflection because the test sees the bridge only as an Object.
        Object getLogs = shadowOf(page).getJavascriptInterface("DtGetLogs");
        // A length over 2 means more than an empty "[]" JSON array.
        assertTrue(((String) getLogs.getClass().getMethod("execute").invoke(getLogs)).length() > 2);

        logger.binding.clearLogButton.performClick();
        settle();

        assertEquals(0, logger.logAdapter.getValue().getItemCount());
        // A single clear empties both the list and the bridge, which then returns exactly "[]".
        assertEquals("[]", getLogs.getClass().getMethod("execute").invoke(getLogs));
    }
}
