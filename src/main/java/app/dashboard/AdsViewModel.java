package app.dashboard;

import android.graphics.Color;

import androidx.lifecycle.b0_2;

import app.cooldown.CooldownTimer;
import app.threading.MainThreads;
import app.vpn3.VpnState;
import app.work2.UpdateCheckThrottle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The dashboard's state store (J3): the status card (VPN state text and colour, network, local IP,
 * ping, update-check flag), whether the VPN runs, the ads countdown, and the throttle of the
 * "check for update" flag (J5). Reducers run on the main thread, one after the other.
 */
public final class AdsViewModel {
    public final CooldownTimer cooldownTimer;
    /** The status card (MainDashboardState). */
    public final b0_2 bannerState;
    /** The same LiveData as bannerState, under the name the page bridges read. */
    public final b0_2 dashboardState;
    /** TRUE while the VPN runs: starting, logging in, connected or without network. */
    public final b0_2 isLoading;
    /** The ads countdown (AdsCountdownState), null while hidden. */
    public final b0_2 timerState;
    /** The same LiveData as errorEvents, under the name the check-user dialog reads. */
    public final b0_2 dialogState;
    /** Dialog messages (DialogMessage) of the signal router. */
    public final b0_2 dialogEvent;
    /** VPN started events (EventDispatchAction 0, content Unit). */
    public final b0_2 dismissEvents;
    /** VPN stopped events (EventDispatchAction 1, content Unit). */
    public final b0_2 errorEvents;
    /** The VPN state's label (VpnState.label), as DtGetVpnState gives it to the page. */
    public final b0_2 updateState;
    public final UpdateCheckThrottle pendingActions;

    public AdsViewModel(CooldownTimer cooldownTimer) {
        Intrinsics.checkNotNullParameter(cooldownTimer, "cooldownTimer");
        this.cooldownTimer = cooldownTimer;
        this.bannerState = new b0_2(new MainDashboardState("", Color.RED, 0));
        this.dashboardState = this.bannerState;
        this.isLoading = new b0_2(Boolean.FALSE);
        this.timerState = new b0_2();
        this.dialogEvent = new b0_2();
        this.dismissEvents = new b0_2();
        this.errorEvents = new b0_2();
        this.dialogState = this.errorEvents;
        this.updateState = new b0_2() {
            @Override
            public void setValue(Object value) {
                super.setValue(value);
                // The running flag follows every state change; a stop or a refused login ends the run.
                isLoading.setValue(Boolean.valueOf(!VpnState.Disconnected.label.equals(value)
                        && !VpnState.AuthFailed.label.equals(value) && !VpnState.Stopping.label.equals(value)));
            }
        };
        this.pendingActions = new UpdateCheckThrottle();
    }

    /** isLoading, under the name the activity actions read it by. */
    public final b0_2 getState() {
        return this.isLoading;
    }

    /** Applies the reducer to the current status card on the main thread and publishes the result. */
    public final void launchTask(Function1 reducer) {
        Intrinsics.checkNotNullParameter(reducer, "reducer");
        MainThreads.runOnMainThread(new Function0() {
            @Override
            public Object invoke() {
                MainDashboardState current = (MainDashboardState) bannerState.getValue();
                bannerState.setValue(reducer.invoke(current));
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    public final void dispatch(Function1 reducer) {
        launchTask(reducer);
    }

    public final void setCheckingAppUpdate(boolean checking) {
        dispatch(new CheckingUpdateReducer(checking));
    }

    /** Shows the ping card's text. */
    public final void setPingResult(String pingResult) {
        Intrinsics.checkNotNullParameter(pingResult, "pingResult");
        dispatch(state -> MainDashboardState.copy((MainDashboardState) state, null, 0, null, null, pingResult, false, 47));
    }

    /** Shows the countdown from the stored ads time budget (J18). */
    public final void showTimer() {
        int remaining = cooldownTimer.getRemainingSeconds();
        timerState.setValue(new AdsCountdownState(cooldownTimer.defaultCooldown, cooldownTimer.formatRemaining(), remaining));
    }

    /** Hides the countdown. */
    public final void hideTimer() {
        timerState.setValue(null);
    }
}
