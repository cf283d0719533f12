/*
 * Screen model for the main dashboard. It wires device toggles, VPN state, logs and update checks
 * to LiveData and event hubs. The constructor works in order: it builds the device sync manager
 * and the lazy controllers, publishes Disconnected, attaches the log observer, subscribes the
 * dashboard controller to airplane and hotspot state, starts both controllers, and queues a
 * startup task unless a device is already saved. onCleared undoes this by releasing the lease,
 * unsubscribing both toggle handles, cancelling a scheduled update check and detaching the log
 * observer. Several getters return the same store, hub or log model under different names.
 */
package app.ui4;

import android.app.Application;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;

import app.observable.SubscriptionHandle;
import com.tencent.mmkv.MMKV;

import java.util.List;

import messaging.Lease;

import app.connectivity.AirplaneModeController;
import app.connectivity.HotspotController;
import app.dashboard.DashboardStore;
import app.dashboard.AppDependencies;
import app.dashboard.AppNotification;
import app.dashboard.DashboardController;
import app.dashboard.DeviceSyncManager;
import app.report.PeriodicReporter;
import app.dashboard.EventPoster;
import app.dashboard.LogEntryFormatter;
import app.dashboard.LogViewModel;
import app.dashboard.MainDashboardState;
import app.dashboard.MainDeviceState;
import app.dashboard.SettingsStore;
import app.dashboard.StartupTask;
import app.dashboard.SessionStateMachine;
import app.dashboard.UiCommand;
import app.dashboard.UiEventHub;
import app.dashboard.ReloadRequest;
import app.dashboard.StateHolder;
import app.log.AppLogger;
import app.log.Logger;
import app.thread.ActionRunnable;
import app.util.AppUtils;
import app.thread.AppExecutors;
import app.threading.MainThreads;
import app.ui.main.StateAction;
import app.dispatch.DispatchFunction;
import app.dispatch2.CallbackRouter;
import app.lambdas.DispatchLambda;
import app.vpn3.VpnState;
import app.work2.UpdateCheckThrottle;
import app.session.VpnSessionRuntime;
import app.ratelimit.RateLimitState;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardViewModel extends AndroidViewModel {

    public final Application application;
    public final Logger logger;
    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    public final VpnSessionRuntime vpnSessionRuntime;
    public final DeviceSyncManager deviceSync;
    public final DashboardStore dashboardStore;
    public final LogViewModel logController;
    public final UiEventHub uiCommands;
    public final SettingsStore uiFeedback;
    public final MutableLiveData statusState;
    /**
     * Starts with a default MainDeviceState; setDeviceState later replaces it with snapshots
     * converted from a StateHolder.
     */
    public final MutableLiveData updateState;
    /**
     * Both lazies run StateAction with this model and a kind number. The value is built on the
     * first getValue and then reused, so the constructor, onCleared and the toggle methods all
     * share one controller.
     */
    public final Lazy deviceControllerLazy;
    public final Lazy sessionStateMachineLazy;
    /**
     * When set, onCleared releases it and then nulls it.
     */
    public Lease pendingJob;

    public DashboardViewModel(Application application, Logger logger, AirplaneModeController airplaneModeController, HotspotController hotspotController, VpnSessionRuntime vpnSessionRuntime, AppDependencies appDependencies, DashboardStore dashboardStore, LogViewModel logViewModel, UiEventHub uiEventHub, SettingsStore settingsStore) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(airplaneModeController, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        Intrinsics.checkNotNullParameter(vpnSessionRuntime, "vpnSessionRuntime");
        Intrinsics.checkNotNullParameter(appDependencies, "deviceSync");
        Intrinsics.checkNotNullParameter(dashboardStore, "dashboardController");
        Intrinsics.checkNotNullParameter(logViewModel, "logController");
        Intrinsics.checkNotNullParameter(uiEventHub, "uiCommands");
        Intrinsics.checkNotNullParameter(settingsStore, "uiFeedback");
        Intrinsics.checkNotNullParameter(application, "application");
        this.application = application;
        this.logger = logger;
        this.airplaneModeController = airplaneModeController;
        this.hotspotController = hotspotController;
        this.vpnSessionRuntime = vpnSessionRuntime;
        // deviceSync is built here from appDependencies, with a PeriodicReporter over the same
        // dependencies, instead of being passed in.
        this.deviceSync = new DeviceSyncManager(appDependencies, new PeriodicReporter(appDependencies));
        this.dashboardStore = dashboardStore;
        this.logController = logViewModel;
        this.uiCommands = uiEventHub;
        this.uiFeedback = settingsStore;
        this.statusState = new MutableLiveData();
        this.updateState = new MutableLiveData(new MainDeviceState());
        this.deviceControllerLazy = LazyKt.lazy(new StateAction(this, 1));
        this.sessionStateMachineLazy = LazyKt.lazy(new StateAction(this, 2));
        // Publishes a VPN state from the start, before any controller is created or started.
        setConnectionState(VpnState.Disconnected);
        LogViewModel logs = this.logController;
        Logger logsLogger = logs.logger;
        AppLogger appLogger = (AppLogger) logsLogger;
        // Registers the log model as a logger observer; onCleared removes it, so each view model
        // adds exactly one registration.
        appLogger.addObserver(logs);
        // logBootstrap seeds the logger only when the store is empty, so existing entries are not
        // seeded again.
        if (appLogger.logStore.getEntries().isEmpty()) {
            logs.logBootstrap.initialize(logsLogger);
        }
        // Loads the current entries into the log model after any seeding.
        logs.refreshEntries();
        // The first access here creates the dashboard controller through its lazy.
        DashboardController deviceController = getDeviceController();
        AirplaneModeController airplaneMode = deviceController.airplaneModeController;
        // The handle is kept on the controller so that onCleared can unsubscribe it; the router
        // names handleAirplaneState as its target.
        deviceController.airplaneModeHandle = airplaneMode.state.observe(new CallbackRouter(1, deviceController, DashboardController.class, "handleAirplaneState", "handleAirplaneState(Lcom/sampleapp/device/ToggleState;)V", 0, 0, 23));
        HotspotController hotspot = deviceController.hotspotController;
        deviceController.hotspotHandle = hotspot.state.observe(new CallbackRouter(1, deviceController, DashboardController.class, "handleHotspotState", "handleHotspotState(Lcom/sampleapp/device/ToggleState;)V", 0, 0, 24));
        // Both subscriptions exist before either controller is started, so state published on
        // start already has a subscriber.
        airplaneMode.start();
        hotspot.start();
        // When the saved-device flag is true (it defaults to false), the constructor returns here
        // and no StartupTask is queued.
        if (appDependencies.mmkv.getBoolean("HAS_SAVED_DEVICE", false)) {
            return;
        }
        // Queues StartupTask kind 0 on the IO executor, so the constructor returns without waiting
        // for it.
        AppExecutors.runIo(new StartupTask(0, appDependencies));
    }

    @Override
    public final void onCleared() {
        // Releases the pending lease first, then nulls the field so the model keeps no released
        // lease.
        Lease lease = this.pendingJob;
        if (lease != null) {
            lease.release();
        }
        this.pendingJob = null;
        DashboardController deviceController = getDeviceController();
        SubscriptionHandle airplaneJob = deviceController.airplaneModeHandle;
        // Only active handles are touched, and each is marked inactive before its unsubscribe
        // runs, so a handle is unsubscribed at most once.
        if (airplaneJob != null && airplaneJob.active) {
            airplaneJob.active = false;
            ((DispatchFunction) airplaneJob.unsubscribe).invoke();
        }
        SubscriptionHandle hotspotJob = deviceController.hotspotHandle;
        if (hotspotJob != null && hotspotJob.active) {
            hotspotJob.active = false;
            ((DispatchFunction) hotspotJob.unsubscribe).invoke();
        }
        // Cancels any delayed check that requestUpdateCheck scheduled, so it cannot fire on the
        // store after the model is cleared.
        UpdateCheckThrottle updateCheckThrottle = this.dashboardStore.updateCheckThrottle;
        updateCheckThrottle.getClass();
        AppExecutors.cancelMain((ActionRunnable) updateCheckThrottle.pendingCheck);
        updateCheckThrottle.pendingCheck = null;
        LogViewModel logViewModel = this.logController;
        ((AppLogger) logViewModel.logger).removeObserver(logViewModel);
    }

    public final void toggleAirplaneMode() {
        DashboardController deviceController = getDeviceController();
        deviceController.getClass();
        AirplaneModeController airplaneModeController = deviceController.airplaneModeController;
        // A ready controller gets a single TRUE state; otherwise the dashboard controller starts
        // its assistant instead.
        if (airplaneModeController.ready) {
            airplaneModeController.getClass();
            airplaneModeController.applyStates(CollectionsKt.listOf(Boolean.TRUE));
        } else {
            deviceController.startAssistant();
        }
    }

    public final void requestUpdateCheck() {
        DashboardStore dashboardStore = this.dashboardStore;
        UpdateCheckThrottle updateCheckThrottle = dashboardStore.updateCheckThrottle;
        // Writes the checking flag to the store; it runs now or is scheduled below.
        kotlin.jvm.functions.Function1<Object, Object> setCheckingAppUpdate = checking -> {
            dashboardStore.setCheckingAppUpdate((Boolean) checking);
            return kotlin.Unit.INSTANCE;
        };
        updateCheckThrottle.getClass();
        // remaining counts checks allowed without waiting. At 3 it drops to 2 and reports checking
        // true; at 1 it drops to 0 and falls through to the time check; at 0 it stays 0 and also
        // falls through.
        RateLimitState rateLimitState = (RateLimitState) updateCheckThrottle.rateLimit;
        int remaining = rateLimitState.remaining;
        if (remaining > 0) {
            rateLimitState.remaining = remaining - 1;
            if (remaining - 1 > 0) {
                setCheckingAppUpdate.invoke(Boolean.TRUE);
                return;
            }
        }
        // Time left until the 900 ms window since the last check has passed.
        long remainingDelay = 900 - (SystemClock.elapsedRealtime() - updateCheckThrottle.lastCheckedAt);
        // If the last check was 1000 ms ago, the delay is -100 and false is reported at once. If
        // it was 300 ms ago, the delay is 600 and the callback runs 600 ms later.
        if (remainingDelay <= 0) {
            setCheckingAppUpdate.invoke(Boolean.FALSE);
            return;
        }
        // Cancelling first means repeated requests inside the window leave only one pending
        // callback, and that stored runnable is the one onCleared cancels.
        AppExecutors.cancelMain((ActionRunnable) updateCheckThrottle.pendingCheck);
        updateCheckThrottle.pendingCheck = AppExecutors.runMainDelayed(remainingDelay, new DispatchFunction(setCheckingAppUpdate, 23, updateCheckThrottle));
    }

    public final String getLogText() {
        LogViewModel logViewModel = this.logController;
        // Reads the entries from the logger's store each time the method is called.
        List entries = ((AppLogger) logViewModel.logger).logStore.getEntries();
        String lineSeparator = System.lineSeparator();
        Intrinsics.checkNotNullExpressionValue(lineSeparator, "lineSeparator(...)");
        // Joins the entries with the platform line separator and no prefix or postfix. A limit of
        // -1 means no truncation, so the "..." marker never appears. The formatter's toLine turns
        // each entry into its line.
        return CollectionsKt.joinToString(entries, lineSeparator, "", "", -1, "...", (kotlin.jvm.functions.Function1) new CallbackRouter(1, logViewModel.formatter.getValue(), LogEntryFormatter.class, "toLine", "toLine(Lcom/core/logger/model/LogEntry;)Ljava/lang/String;", 0, 0, 25));
    }

    public final DashboardController getDeviceController() {
        return (DashboardController) this.deviceControllerLazy.getValue();
    }

    public final void maybeRequestAppUpdate() {
        MainDashboardState mainDashboardState = (MainDashboardState) this.dashboardStore.bannerState.getValue();
        // Posts CheckAppUpdate when there is no banner state yet or no check is running, so a
        // check already in progress is not requested again.
        if (mainDashboardState == null || !mainDashboardState.isCheckingAppUpdate) {
            this.uiCommands.postEvent(UiCommand.CheckAppUpdate);
        }
    }

    public final void loadNotification() {
        SettingsStore settingsStore = this.uiFeedback;
        MMKV mmkv = settingsStore.mmkv;
        // A missing value means there is nothing to show and the method returns without any
        // effect.
        String stored = mmkv.decodeString("notification");
        if (stored != null) {
            // Title, message and image are each read from the stored string with optStringOrNull.
            AppNotification appNotification = new AppNotification(AppUtils.optStringOrNull(stored, "title"), AppUtils.optStringOrNull(stored, "message"), AppUtils.optStringOrNull(stored, "image"));
            // The key is removed right after reading, so a second call finds nothing and each
            // stored notification is delivered once.
            mmkv.removeValueForKey("notification");
            MutableLiveData liveData = settingsStore.notificationEvents;
            // Delivery to notificationEvents is handed to runOnMainThread through EventPoster,
            // which lets this method be called from a background thread.
            MainThreads.runOnMainThread(new EventPoster(liveData, appNotification, 1));
        }
    }

    public final void setConnectionState(VpnState vpnState) {
        DashboardStore dashboardStore = this.dashboardStore;
        dashboardStore.getClass();
        // The store update goes to the main thread through DispatchFunction kind 22, and a
        // separate DispatchLambda kind 12 task is launched with the same state.
        MainThreads.runOnMainThread(new DispatchFunction(dashboardStore, 22, vpnState));
        dashboardStore.launchTask(new DispatchLambda(12, vpnState));
    }

    /** The signal tables (StateAction kind 2) that the service-message handler routes through. */
    public final SessionStateMachine getEventRegistry() {
        return (SessionStateMachine) this.sessionStateMachineLazy.getValue();
    }

    /** The dashboard controller, under the name the signal router uses. */
    public final DashboardController apnController() {
        return getDeviceController();
    }

    /** The dashboard store (status card, connected flag, update-check throttle). */
    public final DashboardStore getStateStore() {
        return this.dashboardStore;
    }

    /** The log view model, under the names the error and logger handlers read it by. */
    public final LogViewModel getLogs() {
        return this.logController;
    }

    public final LogViewModel getLogSink() {
        // Returns the same log model as getLogs.
        return this.logController;
    }

    /** The device toggles (MainDeviceState) as the screen shows them. */
    public final MutableLiveData getDeviceState() {
        return this.updateState;
    }

    /** The dashboard store, which also carries the dialog events. */
    public final DashboardStore getDialogs() {
        return this.dashboardStore;
    }

    public final DashboardStore getController() {
        // getStateStore, getDialogs and this method all return the same store instance.
        return this.dashboardStore;
    }

    public final UiEventHub getEventHub() {
        // The same hub that maybeRequestAppUpdate, handleReload and restart post to.
        return this.uiCommands;
    }

    /** The device toggles (from the dashboard controller) as the screen shows them. */
    public final void setDeviceState(StateHolder state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // setValue must run on the main thread; the holder is converted with toDeviceState before
        // it replaces updateState.
        this.updateState.setValue(state.toDeviceState());
    }

    /**
     * A reload signal from the service (config, CDN, app config or texts changed): tells the page
     * and refreshes.
     */
    public final void handleReload(ReloadRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The request is wrapped so each observer can claim it once. CheckAppUpdate is then posted
        // on every reload, whatever kind of request it is.
        this.uiFeedback.reloadEvents.postValue(new ConsumableEvent(request));
        this.uiCommands.postEvent(UiCommand.CheckAppUpdate);
    }

    /** Restarts the VPN: stop, then start again. */
    public final void restart() {
        // The two commands are posted to the same hub in this order, stop first.
        this.uiCommands.postEvent(UiCommand.StopVpn);
        this.uiCommands.postEvent(UiCommand.StartVpn);
    }
}
