/*
 * Drives airplane mode through a request queue, a debounce timer and an observable ToggleState.
 * request passes each observed or wanted value through the queue holder and publishes the
 * resulting phase. When a target remains, it schedules an AirplaneModeApplyTask on the main thread
 * after the delayProvider's delay, and a newer, different target cancels the older timer.
 * scheduledTask and lastRequested are set and cleared together, here and in that task.
 * cycleAirplaneMode and applyStates hand a sequence of states to a dispatch function. While ready
 * is false they instead park the sequence in pendingStates and notify voice interaction.
 */
package app.connectivity;

import android.content.Context;

import app.work2.StateChangeReceiver;
import app.db.ValueProvider;
import app.profile.ObservableValue;
import app.profile.QueueOrFlagHolder;
import app.thread.ActionRunnable;
import app.thread.AppExecutors;
import app.threading.MainThreads;
import app.dispatch.DispatchFunction;
import messaging.ConnectionState;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AirplaneModeController {
    /**
     * Gate for applyStates; while it is false, sequences are parked instead of dispatched.
     */
    public boolean ready;
    public List pendingStates;
    public boolean receiverRegistered;
    public Boolean lastRequested;
    /**
     * Non-null only while a delayed apply is queued; request checks it together with lastRequested
     * to skip scheduling a duplicate.
     */
    public ActionRunnable scheduledTask;
    public final ValueProvider delayProvider;
    public final Context context;
    public final ObservableValue state;
    public final QueueOrFlagHolder requests;
    public final StateChangeReceiver receiver;

    public AirplaneModeController(Context context, ValueProvider delayProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.delayProvider = delayProvider;
        // The application context is stored, so receiver registration and message sends do not
        // hold the caller's context.
        this.context = context.getApplicationContext();
        this.state = new ObservableValue(new ToggleState());
        this.requests = new QueueOrFlagHolder(16);
        this.receiver = new StateChangeReceiver(3, this);
    }

    /** Registers the AIRPLANE_MODE receiver, refreshes the state and asks the assistant service (AirplaneModeTask 0). */
    public final void start() {
        MainThreads.runOnMainThread(new AirplaneModeTask(this, 0));
    }

    public final void request(boolean enabled) {
        Boolean pending = this.requests.nextPending(enabled);
        this.publishState(pending, enabled);

        if (pending == null) return;

        boolean isEnabled = pending.booleanValue();

        // If already applying the requested state, do nothing
        Boolean lastReq = this.lastRequested;
        boolean sameAsLast = lastReq != null && Intrinsics.areEqual(lastReq, pending);

        // For example, two calls that both resolve to true within the delay keep the first timer
        // running rather than restarting it.
        if (sameAsLast && this.scheduledTask != null) {
            return;
        }

        // Cancel any pending action
        this.cancelPending();

        // Save the requested state
        this.lastRequested = pending;

        // Schedule the action after a delay
        long delay = ((Number) this.delayProvider.invoke()).longValue();
        // A negative delay is clamped, so -5 becomes 0 and the task is posted without waiting.
        if (delay < 0) {
            delay = 0;
        }

        this.scheduledTask = AppExecutors.runMainDelayed(delay,
                new AirplaneModeApplyTask(this, isEnabled, 0));
    }

    public final void cancelPending() {
        AppExecutors.cancelMain(this.scheduledTask);
        this.scheduledTask = null;
        this.lastRequested = null;
    }

    public final void publishState(Boolean pending, boolean enabled) {
        // If no pending request, cancel any pending action
        if (pending == null) {
            // With nothing pending, any delayed apply is dropped, so a stale target cannot be sent
            // later.
            this.cancelPending();
        }

        // Determine the phase based on pending state
        TogglePhase phase;
        if (Intrinsics.areEqual(pending, Boolean.TRUE)) {
            phase = TogglePhase.Enabling;
        } else if (Intrinsics.areEqual(pending, Boolean.FALSE)) {
            phase = TogglePhase.Disabling;
        } else if (pending == null) {
            phase = TogglePhase.Idle;
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }

        // Pairs the current value with the pending target, for example (false, Enabling) while
        // waiting to turn on.
        ToggleState toggleState = new ToggleState(enabled, phase);
        this.state.setValue(toggleState);
    }

    public final boolean cycleAirplaneMode() {
        boolean isEnabled = ((ToggleState) this.state.getValue()).isEnabled;
        List states;
        // Enabled gives false, true, false and disabled gives true, false: a cycle that ends with
        // airplane mode off either way.
        if (isEnabled) {
            states = java.util.Arrays.asList(new Boolean[]{Boolean.FALSE, Boolean.TRUE, Boolean.FALSE});
        } else if (!isEnabled) {
            states = java.util.Arrays.asList(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        return applyStates(states);
    }

    public final void notifyVoiceInteraction() {
        ConnectionState connectionState = ConnectionState.VoiceInteraction;
        Context context = this.context;
        Intrinsics.checkNotNullExpressionValue(context, "appContext");
        connectionState.send(context, "");
    }

    public final boolean applyStates(List states) {
        // Returns false when the sequence was only stored; only the latest parked sequence is
        // kept, because pendingStates is overwritten.
        if (!this.ready) {
            this.pendingStates = states;
            this.notifyVoiceInteraction();
            return false;
        }
        // Clearing pendingStates drops any sequence parked earlier, since the new one supersedes
        // it.
        this.pendingStates = null;
        MainThreads.runOnMainThread(new DispatchFunction(this, 25, states));
        return true;
    }
}
