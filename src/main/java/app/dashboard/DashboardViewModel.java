package app.dashboard;

import app.db.ValueProvider;
import app.dispatch2.CallbackRouter;
import app.ui.main.ViewActionRef;
import app.vpn3.VpnState;
import checks.Checks;
import collections.HandlerTable;
import core.StateTransition;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import messaging.ConnectionState;
import tasks.TaskHolder;

/**
 * Holds the channels and two dispatch tables, built once in the constructor, that map connection
 * states and service events to handlers.
 */
public final class DashboardViewModel {
    public final ValueProvider commandChannel;
    public final ValueProvider eventChannel;
    public final LogView sessionSync;
    public final CallbackRouter uiEvents;
    public final CallbackRouter serviceEvents;
    public final Object stateHandlers;
    public final Object eventHandlers;

    public DashboardViewModel(ValueProvider commandChannel, ValueProvider eventChannel, LogView sessionSync, CallbackRouter uiEvents, CallbackRouter serviceEvents) {
        // Only sessionSync is checked. teardown also dereferences uiEvents, so that must be
        // non-null too.
        Checks.notNull("sessionSync", sessionSync);
        this.commandChannel = commandChannel;
        this.eventChannel = eventChannel;
        this.sessionSync = sessionSync;
        this.uiEvents = uiEvents;
        this.serviceEvents = serviceEvents;

        // Handlers are found by method name and descriptor string; renaming handleStartSucceeded,
        // handleStopped or handleAuthFailed means updating these strings. NotRunning and
        // StopSucceeded both route to handleStopped.
        stateHandlers = HandlerTable.build(
            new StateTransition(ConnectionState.Starting,
                    new ConnectionStatusAction(this, 0)),
            new StateTransition(ConnectionState.StartSucceeded,
                    new ViewActionRef(0, this, DashboardViewModel.class, "handleStartSucceeded", "handleStartSucceeded()V", 0, 0, 11)),
            new StateTransition(ConnectionState.Running,
                    new ConnectionStatusAction(this, 3)),
            new StateTransition(ConnectionState.Stopping,
                    new ConnectionStatusAction(this, 4)),
            new StateTransition(ConnectionState.NotRunning,
                    new ViewActionRef(0, this, DashboardViewModel.class, "handleStopped", "handleStopped()V", 0, 0, 12)),
            new StateTransition(ConnectionState.StopSucceeded,
                    new ViewActionRef(0, this, DashboardViewModel.class, "handleStopped", "handleStopped()V", 0, 0, 13)),
            new StateTransition(ConnectionState.AuthFailed,
                    new ViewActionRef(0, this, DashboardViewModel.class, "handleAuthFailed", "handleAuthFailed()V", 0, 0, 14)),
            new StateTransition(ConnectionState.Authenticating,
                    new ConnectionStatusAction(this, 1)),
            new StateTransition(ConnectionState.NoNetwork,
                    new ConnectionStatusAction(this, 2))
        );

        // The descriptor marks handlePingResult as taking one String and returning void. The other
        // events go through TextInputHandler, indexed 0 to 11.
        eventHandlers = HandlerTable.build(
                new StateTransition(ConnectionState.PingResult,
                        new CallbackRouter(1, this, DashboardViewModel.class, "handlePingResult", "handlePingResult(Ljava/lang/String;)V", 0, 0, 26)),
                new StateTransition(ConnectionState.AirplaneModeToggle,
                        new TextInputHandler(this, 0)),
                new StateTransition(ConnectionState.VoiceInteraction,
                        new TextInputHandler(this, 1)),
                new StateTransition(ConnectionState.LimitExceeded,
                        new TextInputHandler(this, 2)),
                new StateTransition(ConnectionState.ConfigUpdated,
                        new TextInputHandler(this, 3)),
                new StateTransition(ConnectionState.CdnUpdated,
                        new TextInputHandler(this, 4)),
                new StateTransition(ConnectionState.AppConfigUpdated,
                        new TextInputHandler(this, 5)),
                new StateTransition(ConnectionState.AppTextUpdated,
                        new TextInputHandler(this, 6)),
                new StateTransition(ConnectionState.AlertNotification,
                        new TextInputHandler(this, 7)),
                new StateTransition(ConnectionState.CheckUserStarted,
                        new TextInputHandler(this, 8)),
                new StateTransition(ConnectionState.CheckUserResult,
                        new TextInputHandler(this, 9)),
                new StateTransition(ConnectionState.CheckUserFailed,
                        new TextInputHandler(this, 10)),
                new StateTransition(ConnectionState.AdsTimerUpdated,
                        new TextInputHandler(this, 11))
        );
    }

    /**
     * The reset and disconnected state reach the UI before background work is stopped. Fields are
     * nulled afterwards, so a second call, or a call before any task started, skips the cancel and
     * shutdown.
     */
    public static void teardown(final DashboardViewModel viewModel) {
        final CallbackRouter router = viewModel.uiEvents;
        router.send(ResetRequest.INSTANCE);
        router.send(new ConnectionStateEvent(VpnState.Disconnected));
        TaskHolder taskHolder = viewModel.sessionSync.taskHolder;

        Future<?> future = taskHolder.future;
        if (future != null) {
            // cancel(false) does not interrupt a task already running; shutdownNow below
            // interrupts the executor's worker threads.
            future.cancel(false);
        }
        taskHolder.future = null;

        ExecutorService executor = taskHolder.executor;
        if (executor != null) {
            executor.shutdownNow();
        }
        taskHolder.executor = null;
    }
}
