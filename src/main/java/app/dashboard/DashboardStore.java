/*
 * Owns the LiveData that the dashboard screen and the page bridges observe. Status-card changes go
 * through launchTask. It runs a reducer on the main thread against the card's value at that moment
 * and publishes the result, so queued reducers build on each other in order. Setting vpnStateLabel
 * also recomputes vpnRunning, and showTimer and hideTimer drive the ads countdown from
 * cooldownTimer. Some LiveData are exposed under two names that point to the same object.
 */
package app.dashboard;

import android.graphics.Color;

import androidx.lifecycle.MutableLiveData;

import app.cooldown.CooldownTimer;
import app.threading.MainThreads;
import app.vpn3.VpnState;
import app.work2.UpdateCheckThrottle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The dashboard's state store: the status card (VPN state text and colour, network, local IP,
 * ping, update-check flag), whether the VPN runs, the ads countdown, and the throttle of the
 * "check for update" flag. Reducers run on the main thread, one after the other.
 */
public final class DashboardStore {
    /**
     * Source of the ads countdown: its default length, the remaining seconds and the formatted
     * text.
     */
    public final CooldownTimer cooldownTimer;
    /** The status card (MainDashboardState). */
    public final MutableLiveData bannerState;
    /** The same LiveData as bannerState, under the name the page bridges read. */
    public final MutableLiveData dashboardState;
    /** TRUE while the VPN runs: starting, logging in, connected or without network. */
    public final MutableLiveData vpnRunning;
    /** The ads countdown (AdsCountdownState), null while hidden. */
    public final MutableLiveData timerState;
    /** The same LiveData as vpnStoppedEvents, under the name the check-user dialog reads. */
    public final MutableLiveData dialogState;
    /** Dialog messages (DialogMessage) of the signal router. */
    public final MutableLiveData dialogEvent;
    /** VPN started events (EventDispatchAction 0, content Unit). */
    public final MutableLiveData vpnStartedEvents;
    /** VPN stopped events (EventDispatchAction 1, content Unit). */
    public final MutableLiveData vpnStoppedEvents;
    /** The VPN state's label (VpnState.label), as DtGetVpnState gives it to the page. */
    public final MutableLiveData vpnStateLabel;
    public final UpdateCheckThrottle updateCheckThrottle;

    public DashboardStore(CooldownTimer cooldownTimer) {
        Intrinsics.checkNotNullParameter(cooldownTimer, "cooldownTimer");
        this.cooldownTimer = cooldownTimer;
        // The card starts with empty text, coloured red.
        this.bannerState = new MutableLiveData(new MainDashboardState("", Color.RED, 0));
        // Both names hold one instance, so a value set through either name reaches the observers
        // of both.
        this.dashboardState = this.bannerState;
        this.vpnRunning = new MutableLiveData(Boolean.FALSE);
        this.timerState = new MutableLiveData();
        this.dialogEvent = new MutableLiveData();
        this.vpnStartedEvents = new MutableLiveData();
        this.vpnStoppedEvents = new MutableLiveData();
        this.dialogState = this.vpnStoppedEvents;
        // LiveData.postValue ends in setValue on the main thread, so posted labels also pass
        // through this override.
        this.vpnStateLabel = new MutableLiveData() {
            @Override
            public void setValue(Object value) {
                // The label is published first, so label observers see it before the running flag
                // changes; setting the Stopping label gives FALSE, and a connected label gives
                // TRUE.
                super.setValue(value);
                // The running flag follows every state change; a stop or a refused login ends the run.
                vpnRunning.setValue(Boolean.valueOf(!VpnState.Disconnected.label.equals(value)
                        && !VpnState.AuthFailed.label.equals(value) && !VpnState.Stopping.label.equals(value)));
            }
        };
        this.updateCheckThrottle = new UpdateCheckThrottle();
    }

    /** vpnRunning, under the name the activity actions read it by. */
    public final MutableLiveData getState() {
        return this.vpnRunning;
    }

    /** Applies the reducer to the current status card on the main thread and publishes the result. */
    public final void launchTask(Function1 reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        // The reducer reads the card inside the task, so it works on whatever earlier queued
        // reducers left behind.
        MainThreads.runOnMainThread(new Function0() {
            @Override
            public Object invoke() {
                MainDashboardState current = (MainDashboardState) bannerState.getValue();
                // The reducer's result replaces the whole card; publishing needs the main thread,
                // which this task runs on.
                bannerState.setValue(reducer.invoke(current));
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    public final void dispatch(Function1 reducer) {
        launchTask(reducer);
    }

    /**
     * Queued like any other reducer, so it stays ordered with the ping text and other card
     * updates.
     */
    public final void setCheckingAppUpdate(boolean checking) {
        dispatch(new CheckingUpdateReducer(checking));
    }

    /** Shows the ping card's text. */
    public final void setPingResult(String pingResult) {
        Intrinsics.checkNotNullParameter(pingResult, "pingResult");
        // The copy is made from the card that is current when the task runs, so an earlier queued
        // change is not lost.
        dispatch(state -> MainDashboardState.copy((MainDashboardState) state, null, 0, null, null, pingResult, false, 47));
    }

    /** Shows the countdown from the stored ads time budget. */
    public final void showTimer() {
        // Read once, so the state's seconds come from a single reading of the timer.
        int remaining = cooldownTimer.getRemainingSeconds();
        // setValue needs the main thread; AdsTimerTask calls this from a main-thread post.
        timerState.setValue(new AdsCountdownState(cooldownTimer.defaultCooldown, cooldownTimer.formatRemaining(), remaining));
    }

    /** Hides the countdown. */
    public final void hideTimer() {
        timerState.setValue(null);
    }
}
