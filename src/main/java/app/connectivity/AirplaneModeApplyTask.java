/*
 * Runs the deferred second half of a toggle request. For kind 0 it finishes an
 * AirplaneModeController request: it clears the controller's scheduled-task and last-request pair,
 * then sends an AirplaneModeRequest message carrying "1" or "0". For any other kind it replaces
 * the HotspotController request queue with the single value enabled, then calls request again with
 * HotSpotService's running flag.
 */
package app.connectivity;

import kotlin.Unit;

import android.content.Context;

import java.util.List;

import com.core.hotspot.service.HotSpotService;
import app.profile.QueueOrFlagHolder;
import messaging.ConnectionState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

// Delayed apply step: kind 0 targets AirplaneModeController, other kinds HotspotController.
public final class AirplaneModeApplyTask implements Function0 {
    public final int kind;
    public final Object target;
    public final boolean enabled;

    public AirplaneModeApplyTask(Object target, boolean enabled, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: { // apply airplane mode
                AirplaneModeController controller = (AirplaneModeController) target;
                // Both fields are cleared first, so a later request for the same state schedules a
                // fresh task instead of being skipped as already in flight.
                controller.scheduledTask = null;
                controller.lastRequested = null;
                ConnectionState connectionState = ConnectionState.AirplaneModeRequest;
                Context context = controller.context;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                String value = enabled ? "1" : "0";
                connectionState.send(context, value);
                break;
            }

            default: { // apply hotspot state
                HotspotController controller = (HotspotController) target;
                QueueOrFlagHolder requests = controller.requests;
                List list = CollectionsKt.listOf(enabled);
                kotlin.collections.ArrayDeque queue = (kotlin.collections.ArrayDeque) requests.queue;
                // Clearing before adding leaves exactly one queued value, so earlier queued
                // hotspot requests are dropped.
                queue.clear();
                CollectionsKt.addAll(queue, list);
                controller.serviceGateway.getClass();
                // This re-requests with the service's current state, not with enabled.
                controller.request(HotSpotService.getRunning());
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
