/*
 * Tracks and drives the hotspot service with the same request-queue and ToggleState pattern as
 * airplane mode, but acts at once rather than after a delay. request passes the value through the
 * queue holder and publishes the phase. For a remaining target it sends a start or stop intent to
 * HotSpotService through the gateway's context. HotspotTask registers the state-change receiver
 * and feeds HotSpotService's running flag back into request.
 */
package app.connectivity;

import android.content.Context;
import android.content.Intent;
import androidx.core.content.ContextCompat;

import com.core.hotspot.service.HotSpotService;

import app.work2.StateChangeReceiver;
import app.profile.ObservableValue;
import app.profile.QueueOrFlagHolder;
import app.threading.MainThreads;
import kotlin.jvm.internal.Intrinsics;

public final class HotspotController {
    public boolean registered;
    public final ServiceGateway serviceGateway;
    public final Context context;
    public final ObservableValue state;
    public final QueueOrFlagHolder requests;
    /**
     * Port sent with every start intent; it starts at HotSpotService.DEFAULT_PORT and can be
     * changed before a later request.
     */
    public int proxyPort;
    public final StateChangeReceiver receiver;

    public HotspotController(Context context, ServiceGateway serviceGateway) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(serviceGateway, "serviceGateway");
        this.serviceGateway = serviceGateway;
        this.context = context.getApplicationContext();
        this.state = new ObservableValue(new ToggleState());
        this.requests = new QueueOrFlagHolder(16);
        this.proxyPort = HotSpotService.DEFAULT_PORT;
        this.receiver = new StateChangeReceiver(4, this);
    }

    /** Registers the STATE_CHANGED receiver and refreshes the state (HotspotTask's default kind). */
    public final void start() {
        MainThreads.runOnMainThread(new HotspotTask(this, 2));
    }

    public final void request(boolean enabled) {
        Boolean pending = requests.nextPending(enabled);
        publishState(pending, enabled);

        // A null result means nothing is pending, so no intent is sent.
        if (pending == null) return;

        boolean shouldEnable = pending.booleanValue();

        ServiceGateway gateway = this.serviceGateway;
        if (shouldEnable) {
            int port = this.proxyPort;
            Context context = gateway.context;
            Intent intent = new Intent(context, HotSpotService.class);
            intent.setAction("HOTSPOT_START_SERVICE");
            intent.putExtra("PROXY_SERVER_PORT_KEY", port);
            // startForegroundService is used for both start and stop, so the service is started
            // even to deliver the stop action.
            ContextCompat.startForegroundService(context, intent);
        } else if (!shouldEnable) {
            Context context = gateway.context;
            Intent intent = new Intent(context, HotSpotService.class);
            intent.setAction("HOTSPOT_STOP_SERVICE");
            ContextCompat.startForegroundService(context, intent);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    public final void publishState(Boolean pending, boolean enabled) {
        // Unlike the airplane-mode version, a null pending value cancels nothing, since there is
        // no delayed task here.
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

        ToggleState toggleState = new ToggleState(enabled, phase);
        this.state.setValue(toggleState);
    }
}
