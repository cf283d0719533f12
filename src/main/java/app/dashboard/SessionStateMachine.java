/*
 * Routes connection states to dashboard handlers. In actions, states without data map to
 * no-argument handlers. In consumers, states whose handler takes a String map to one-argument
 * handlers. Both kinds wrap this instance. Effects reach the view model through signalEffects, and
 * sounds go through soundPlayer. handleDisconnect pushes the reset and the Disconnected state,
 * then stops the periodic reporter that deviceSync holds.
 */
package app.dashboard;

import app.db.ValueProvider;
import app.dispatch2.CallbackRouter;
import app.ui.main.ViewActionRef;
import app.vpn3.VpnState;
import kotlin.jvm.internal.Intrinsics;
import app.report.PeriodicReporter;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import messaging.ConnectionState;

/**
 * Holds the channels and two dispatch tables, built once in the constructor, that map connection
 * states and service events to handlers.
 */
public final class SessionStateMachine {
    public final ValueProvider soundEnabled;
    public final ValueProvider showAdsOnConnect;
    public final DeviceSyncManager deviceSync;
    /**
     * Every effect, including the two sent by handleDisconnect, goes out through this router.
     */
    public final CallbackRouter signalEffects;
    public final CallbackRouter soundPlayer;
    /**
     * Built by Kotlin mapOf, so entries keep insertion order, and a repeated key would keep only
     * its last handler.
     */
    public final Map<ConnectionState, Function0<Object>> actions;
    /**
     * Its keys do not overlap those of actions: here are only the states whose handler takes a
     * String.
     */
    public final Map<ConnectionState, Function1<String, Object>> consumers;

    /**
     * deviceSync is the only argument checked; as far as this constructor is concerned, the two
     * ValueProviders and soundPlayer may be null.
     */
    public SessionStateMachine(ValueProvider soundEnabled, ValueProvider showAdsOnConnect, DeviceSyncManager deviceSync, CallbackRouter signalEffects, CallbackRouter soundPlayer) {
        // Only deviceSync is checked. handleDisconnect also dereferences signalEffects, so that
        // must be non-null too.
        Intrinsics.checkNotNullParameter(deviceSync, "deviceSync");
        this.soundEnabled = soundEnabled;
        this.showAdsOnConnect = showAdsOnConnect;
        this.deviceSync = deviceSync;
        this.signalEffects = signalEffects;
        this.soundPlayer = soundPlayer;

        // Handlers are found by method name and descriptor string; renaming handleStartSucceeded,
        // handleStopped or handleAuthFailed means updating these strings. NotRunning and
        // StopSucceeded both route to handleStopped.
        actions = (Map) MapsKt.mapOf(
            new Pair(ConnectionState.Starting,
                    new ConnectionStatusAction(this, 0)),
            new Pair(ConnectionState.StartSucceeded,
                    new ViewActionRef(0, this, SessionStateMachine.class, "handleStartSucceeded", "handleStartSucceeded()V", 0, 0, 11)),
            new Pair(ConnectionState.Running,
                    new ConnectionStatusAction(this, 3)),
            new Pair(ConnectionState.Stopping,
                    new ConnectionStatusAction(this, 4)),
            new Pair(ConnectionState.NotRunning,
                    new ViewActionRef(0, this, SessionStateMachine.class, "handleStopped", "handleStopped()V", 0, 0, 12)),
            new Pair(ConnectionState.StopSucceeded,
                    new ViewActionRef(0, this, SessionStateMachine.class, "handleStopped", "handleStopped()V", 0, 0, 13)),
            new Pair(ConnectionState.AuthFailed,
                    new ViewActionRef(0, this, SessionStateMachine.class, "handleAuthFailed", "handleAuthFailed()V", 0, 0, 14)),
            new Pair(ConnectionState.Authenticating,
                    new ConnectionStatusAction(this, 1)),
            new Pair(ConnectionState.NoNetwork,
                    new ConnectionStatusAction(this, 2))
        );

        // The descriptor marks handlePingResult as taking one String and returning void. The other
        // events go through TextInputHandler, indexed 0 to 11.
        consumers = (Map) MapsKt.mapOf(
                new Pair(ConnectionState.PingResult,
                        new CallbackRouter(1, this, SessionStateMachine.class, "handlePingResult", "handlePingResult(Ljava/lang/String;)V", 0, 0, 26)),
                new Pair(ConnectionState.AirplaneModeToggle,
                        new TextInputHandler(this, 0)),
                new Pair(ConnectionState.VoiceInteraction,
                        new TextInputHandler(this, 1)),
                new Pair(ConnectionState.LimitExceeded,
                        new TextInputHandler(this, 2)),
                new Pair(ConnectionState.ConfigUpdated,
                        new TextInputHandler(this, 3)),
                new Pair(ConnectionState.CdnUpdated,
                        new TextInputHandler(this, 4)),
                new Pair(ConnectionState.AppConfigUpdated,
                        new TextInputHandler(this, 5)),
                new Pair(ConnectionState.AppTextUpdated,
                        new TextInputHandler(this, 6)),
                new Pair(ConnectionState.AlertNotification,
                        new TextInputHandler(this, 7)),
                new Pair(ConnectionState.CheckUserStarted,
                        new TextInputHandler(this, 8)),
                new Pair(ConnectionState.CheckUserResult,
                        new TextInputHandler(this, 9)),
                new Pair(ConnectionState.CheckUserFailed,
                        new TextInputHandler(this, 10)),
                new Pair(ConnectionState.AdsTimerUpdated,
                        new TextInputHandler(this, 11))
        );
    }

    /** Hands a dashboard event (the ping result) to the view model. */
    public final void onEvent(DashboardEvent event) {
        // A null event fails here, before it reaches the router.
        Intrinsics.checkNotNullParameter(event, "event");
        // Passed on unchanged, and the view model decides what to do with it.
        this.signalEffects.invoke(event);
    }

    /**
     * The reset and disconnected state reach the UI before background work is stopped. Fields are
     * nulled afterwards, so a second call, or a call before any task started, skips the cancel and
     * shutdown.
     */
    public static void handleDisconnect(final SessionStateMachine stateMachine) {
        // Static, and takes the machine as its argument; it touches only signalEffects and
        // deviceSync's reporter.
        final CallbackRouter router = stateMachine.signalEffects;
        // The reset goes out before the state, so the dashboard is cleared first and then shows
        // Disconnected.
        router.invoke(ResetRequest.INSTANCE);
        router.invoke(new SetVpnState(VpnState.Disconnected));
        // The same PeriodicReporter that the DeviceSyncManager was built with.
        PeriodicReporter reporter = stateMachine.deviceSync.reporter;

        // The task is read once into a local, so the cancel acts on the value seen here.
        Future<?> future = reporter.pending;
        if (future != null) {
            // cancel(false) does not interrupt a task already running; shutdownNow below
            // interrupts the executor's worker threads.
            future.cancel(false);
        }
        // Cleared even when it was already null, so the reporter ends with no pending task either
        // way.
        reporter.pending = null;

        ExecutorService executor = reporter.scheduler;
        if (executor != null) {
            // A shut-down executor rejects new tasks, so it is dropped rather than reused.
            executor.shutdownNow();
        }
        // With both fields null, reporting stays stopped until a new scheduler is set.
        reporter.scheduler = null;
    }
}
