/*
 * Implements many zero-argument callbacks in one Kotlin function-reference class, each bound to a
 * receiver whose type is fixed by kind. Dashboard kinds post UI commands to the view model's event
 * hub. Service kinds stop a VPN service, close its tunnel session, release a wake lock or shut
 * down a worker. State kinds read the VPN state or running flag under the state object's monitor.
 * Kind 11 handles a connect: it signals the connection, syncs the username, starts periodic
 * reporting, saves the device once and plays a sound or shows ads. Any throwable from a branch is
 * rethrown unchanged.
 */
package app.ui.main;

import kotlin.Unit;

import android.os.PowerManager;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.msconect2.lite.R;
import com.calvadex.service.QuataNixVpnService;
import com.taldalio.service.SshVpnService;

import java.util.Iterator;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import app.ui4.DashboardViewModel;

import libDTProto.DTProtoClient;

import app.dashboard.AdsReady;
import app.dashboard.AuthFailure;
import app.dashboard.ConnectStart;
import app.dashboard.SetVpnState;
import app.dashboard.DeviceSyncManager;
import app.dashboard.StartupTask;
import app.dashboard.EventPoster;
import app.dashboard.ScreenCommand;
import app.dashboard.SessionStateMachine;
import app.dashboard.UiCommand;
import app.dashboard.UiEventHub;

import app.entity.ConfigModel;
import app.entity.User;

import app.config.ConfigStore;


import app.data.ConfigRepository;
import app.data.ValueSource;

import app.dispatch2.CallbackRouter;

import app.jobs.IndexedTask;

import app.report.PeriodicReporter;

import app.vpn3.VpnState;

import tunnel.ServiceState;
import tunnel.WakeLockController;

import app.thread.AppExecutors;
import app.thread.NamedThreadFactory;

import app.threading.MainThreads;



import app.vpn.SshVpnController;


import worker.Worker;





import app.config.AppResources;
import session.TunnelSession;
import pipeline.SocketPipeline;
import connection.ConnectionRef;
import binding.ClientBinding;
import status.StatusBroadcaster;
import status.StatusEvent;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;


import runnables.KindRunnable;


import kotlin.text.StringsKt;

import app.vpn3.TunRunner;
import app.vpn3.ProcessLauncher;

/* Bound method reference; kind selects which member of the receiver is called. */
public final class ViewActionRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {

    /**
     * Picks the branch in invoke(). The receiver must have the type that branch casts to, or
     * invoke() throws ClassCastException.
     */
    public final int kind;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl, where they
     * describe the referenced member; only kind decides what invoke() runs.
     */
    public ViewActionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        // extra (always 0) has no counterpart in FunctionReferenceImpl's constructor.
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            // Filled only in kind 11, with the first non-blank username candidate; it stays null
            // when none is found.
            Object found = null;
            switch (kind) {
                // Uses UiEventHub.postEvent. Kinds 1 and 2 instead hand the hub's commands
                // LiveData and a ScreenCommand to an EventPoster run through
                // MainThreads.runOnMainThread.
                case 0:
                    ((DashboardViewModel) receiver).uiCommands.postEvent(UiCommand.OpenPageWebView);
                    return Unit.INSTANCE;
                case 1: {
                    UiEventHub uiCommands = ((DashboardViewModel) receiver).uiCommands;
                    ScreenCommand screenCommand = ScreenCommand.ShowMenu;
                    MutableLiveData liveData = uiCommands.commands;
                    // Runs inline when already on the main thread and is posted otherwise, so any
                    // thread can trigger it.
                    MainThreads.runOnMainThread(new EventPoster(liveData, screenCommand, 0));
                    return Unit.INSTANCE;
                }
                case 2: {
                    UiEventHub uiCommands2 = ((DashboardViewModel) receiver).uiCommands;
                    ScreenCommand screenCommand2 = ScreenCommand.ShowAdsRewarded;
                    MutableLiveData liveData2 = uiCommands2.commands;
                    MainThreads.runOnMainThread(new EventPoster(liveData2, screenCommand2, 0));
                    return Unit.INSTANCE;
                }
                case 3:
                    ((SshVpnService) receiver).stopSelf();
                    return Unit.INSTANCE;
                case 4:
                    return ((SshVpnController) receiver).getVpnState();
                case 5:
                    ((SshVpnController) receiver).disconnect();
                    return Unit.INSTANCE;
                case 6:
                    ((SshVpnController) receiver).startDtPoint();
                    return Unit.INSTANCE;
                case 7: {
                    TunRunner runner = (TunRunner) receiver;
                    // The handle is read once. Both the process destroy and the log-thread
                    // interrupt use this copy before the runner's field is cleared, so a second
                    // call finds null and does nothing.
                    ProcessLauncher.Handle running = runner.handle;
                    if (running != null) {
                        running.process.destroy();
                    }
                    if (running != null) {
                        running.logThread.interrupt();
                    }
                    runner.handle = null;
                    return Unit.INSTANCE;
                }
                case 8: {
                    DashboardViewModel viewModel = (DashboardViewModel) receiver;
                    // Pending airplane-mode work is cancelled before the dialog command is posted.
                    viewModel.airplaneModeController.cancelPending();
                    viewModel.uiCommands.postEvent(UiCommand.OpenVoiceInputSettingsDialog);
                    return Unit.INSTANCE;
                }
                case 9:
                    return ((ValueSource) receiver).provide();
                // The getClass() call only null-checks the receiver; the snapshot comes from a
                // static method.
                case 10:
                    ((AppResources) receiver).getClass();
                    return AppResources.snapshot();
                case 11: {
                    SessionStateMachine machine = (SessionStateMachine) receiver;
                    CallbackRouter signalEffects = machine.signalEffects;
                    // ConnectStart is signalled before the state becomes Connected, so effect
                    // handlers see them in that order.
                    signalEffects.invoke(ConnectStart.INSTANCE);
                    signalEffects.invoke(new SetVpnState(VpnState.Connected));
                    DeviceSyncManager sync = machine.deviceSync;
                    // The saved username, compared below with the resolved one.
                    String savedUsername = sync.prefs.decodeString("CURRENT_USERNAME_SAVE_IN_SERVER");
                    // The loaded user must be non-null. The profile may be null, and then only
                    // user fields are candidates. Candidates are tried in order: profile username,
                    // user username, profile uuid, user uuid.
                    User user = sync.userStore.get();
                    ConfigModel profile = sync.configRepository.getCurrentConfig();
                    // First non-blank username among the profile and user candidates.
                    Iterator iterator = java.util.Arrays.asList(new String[]{profile != null ? profile.config.username : null, user.username,
                            profile != null ? profile.config.uuid : null, user.uuid}).iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        String candidate = (String) next;
                        if (candidate != null && !StringsKt.isBlank(candidate)) {
                            found = next;
                            break;
                        }
                    }
                    String username = (String) found;
                    // With no non-blank candidate the name is "unknown". Because the saved default
                    // is null, a first connect still triggers a save.
                    if (username == null) {
                        username = "unknown";
                    }
                    // Example: saved "user1" and resolved "user1" skip the task, while saved null
                    // and resolved "unknown" run IndexedTask on the IO executor.
                    if (!Intrinsics.areEqual(savedUsername, username)) {
                        AppExecutors.runIo(new IndexedTask(sync, 20, username));
                    }
                    // The reporter starts only when it has no schedule or its previous one has
                    // finished, so repeated connects do not stack runs. The scheduler thread is
                    // created once and reused.
                    if ((Boolean) sync.autoReportEnabled.invoke()) {
                        PeriodicReporter reporter = sync.reporter;
                        Future pending = reporter.pending;
                        if (pending == null || pending.isDone()) {
                            ScheduledExecutorService scheduler = reporter.scheduler;
                            if (scheduler == null) {
                                scheduler = Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(2));
                                Intrinsics.checkNotNullExpressionValue(scheduler, "newSingleThreadScheduledExecutor(...)");
                                reporter.scheduler = scheduler;
                            }
                            // The first run is immediate, then each run starts 300000 ms (5
                            // minutes) after the previous one ends.
                            reporter.pending = scheduler.scheduleWithFixedDelay(new KindRunnable(17, reporter), 0L, 300000L, TimeUnit.MILLISECONDS);
                        }
                    }
                    // The StartupTask runs only while the HAS_SAVED_DEVICE flag is false or
                    // absent.
                    if (!sync.prefs.getBoolean("HAS_SAVED_DEVICE", false)) {
                        AppExecutors.runIo(new StartupTask(0, sync.dependencies));
                    }
                    // Sound and ads are each gated on their own flag, read at connect time.
                    if ((Boolean) machine.soundEnabled.invoke()) {
                        machine.soundPlayer.invoke(R.raw.connected);
                    }
                    if ((Boolean) machine.showAdsOnConnect.invoke()) {
                        signalEffects.invoke(AdsReady.INSTANCE);
                    }
                    return Unit.INSTANCE;
                }
                case 12:
                    // Kinds 12 and 13 run the same disconnect handling.
                    SessionStateMachine.handleDisconnect((SessionStateMachine) receiver);
                    return Unit.INSTANCE;
                case 13:
                    SessionStateMachine.handleDisconnect((SessionStateMachine) receiver);
                    return Unit.INSTANCE;
                case 14: {
                    SessionStateMachine machine = (SessionStateMachine) receiver;
                    CallbackRouter signalEffects = machine.signalEffects;
                    // The AuthFailed state is set before the AuthFailure effect, and the error
                    // sound plays only when sound is enabled.
                    signalEffects.invoke(new SetVpnState(VpnState.AuthFailed));
                    signalEffects.invoke(AuthFailure.INSTANCE);
                    if ((Boolean) machine.soundEnabled.invoke()) {
                        machine.soundPlayer.invoke(R.raw.auth_error);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    ServiceState status = (ServiceState) receiver;
                    boolean running;
                    // The flag is read while holding the ServiceState monitor, the same lock kind
                    // 19 takes to read the state.
                    synchronized (status) {
                        running = status.getRunning();
                    }
                    return running;
                }
                case 17: {
                    QuataNixVpnService service = (QuataNixVpnService) receiver;
                    service.stopVpn();
                    return Unit.INSTANCE;
                }
                case 18: {
                    QuataNixVpnService service = (QuataNixVpnService) receiver;
                    ((StatusBroadcaster) service.getStatusLazy().getValue()).publish(StatusEvent.Stopped);
                    TunnelSession session = service.getConnection();
                    // With no session nothing more happens. Otherwise the connection slot is
                    // emptied even if it held no pipeline, and the client handle is cleared
                    // whether or not a client was stopped.
                    if (session != null) {
                        ConnectionRef slot = session.getConnectionRef();
                        SocketPipeline tunnel = slot.getConnection();
                        if (tunnel != null) {
                            tunnel.close();
                        }
                        slot.setConnection(null);
                        ClientBinding holder = session.getClientHandle();
                        if (holder != null) {
                            ((DTProtoClient) holder.getTarget()).stop();
                        }
                        session.setClientHandle(null);
                    }
                    return Unit.INSTANCE;
                }
                case 19: {
                    ServiceState status = (ServiceState) receiver;
                    VpnState state;
                    synchronized (status) {
                        state = status.getState();
                    }
                    return state;
                }
                case 20: {
                    WakeLockController controller = (WakeLockController) receiver;
                    PowerManager.WakeLock wakeLock = controller.getWakeLock();
                    // release() is called only on a lock still held, which avoids the exception
                    // that releasing an unheld lock can throw. The field is cleared in either
                    // case.
                    if (wakeLock != null && wakeLock.isHeld()) {
                        wakeLock.release();
                        Log.d("WakeLockController", "WakeLock released");
                    }
                    controller.setWakeLock(null);
                    return Unit.INSTANCE;
                }
                // kind 21 and any unlisted kind stop the service's worker and drop it.
                default: {
                    QuataNixVpnService service = (QuataNixVpnService) receiver;
                    Worker worker = service.getExecutor();
                    if (worker != null) {
                        // shutdownNow() interrupts running tasks and drops queued ones. The
                        // executor field is set to null even when no worker existed.
                        worker.getExecutorService().shutdownNow();
                    }
                    service.setExecutor(null);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, checked exceptions included, so invoke() needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortcut for a reference to SshVpnService.stopSelf(); kind 3 is the branch that calls it.
     */
    public ViewActionRef(SshVpnService service) {
        super(0, service, SshVpnService.class, "stopSelf", "stopSelf()V", 0);
        this.kind = 3;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as itself and the declared
        // RuntimeException is never returned.
        throw (T) thrown;
    }
}
