/*
 * Performs HotspotController's lifecycle and refresh steps as main-thread work items. The default
 * kind registers the receiver for the hotspot STATE_CHANGED broadcast once and posts a kind 0
 * refresh. Kind 0 feeds HotSpotService's running flag into request. Kind 1 unregisters, empties
 * the request queue and republishes the running flag with whatever nextPending returns.
 */
package app.connectivity;

import kotlin.Unit;

import android.content.Context;
import android.content.IntentFilter;


import com.core.hotspot.service.HotSpotService;

import app.threading.MainThreads;
import kotlin.jvm.functions.Function0;

// Work items for HotspotController, selected by kind.
public final class HotspotTask implements Function0 {
    public final int kind;
    public final HotspotController controller;

    public HotspotTask(HotspotController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: { // re-read hotspot state
                // getClass only fails fast on a null gateway; the state is whether the hotspot
                // service runs.
                controller.serviceGateway.getClass();
                boolean enabled = HotSpotService.getRunning();
                controller.request(enabled);
                break;
            }

            case 1: { // unregister receiver if registered
                // Nothing happens when the receiver is not registered, so a repeated stop is
                // harmless.
                if (controller.registered) {
                    controller.registered = false;
                    try {
                        controller.context.unregisterReceiver(controller.receiver);
                    } catch (Throwable th) {
                        kotlin.ResultKt.createFailure(th);
                    }
                    ((kotlin.collections.ArrayDeque) controller.requests.queue).clear();
                    controller.serviceGateway.getClass();
                    boolean enabled = HotSpotService.getRunning();
                    controller.publishState(controller.requests.nextPending(enabled), enabled);
                }
                break;
            }

            default: { // register receiver if needed, then refresh
                // registered keeps repeated start calls from registering the receiver twice; a
                // repeat only refreshes.
                if (controller.registered) {
                    MainThreads.runOnMainThread(new HotspotTask(controller, 0));
                } else {
                    controller.registered = true;
                    controller.context.registerReceiver(controller.receiver, new IntentFilter("com.core.hotspot.STATE_CHANGED"), Context.RECEIVER_NOT_EXPORTED);
                    MainThreads.runOnMainThread(new HotspotTask(controller, 0));
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
