/*
 * Performs the controller's lifecycle and refresh steps as main-thread work items. Kind 0
 * registers the airplane-mode broadcast receiver once and posts a kind 2 refresh; on first
 * registration it also notifies voice interaction. Kind 1 undoes the registration, cancels any
 * delayed apply, empties the request queue and republishes the setting. Any other kind feeds the
 * current airplane_mode_on setting into request.
 */
package app.connectivity;

import kotlin.Unit;

import android.content.Context;
import android.content.IntentFilter;
import android.provider.Settings;


import app.threading.MainThreads;
import kotlin.jvm.functions.Function0;

// Work items for AirplaneModeController, selected by kind.
public final class AirplaneModeTask implements Function0 {
    public final int kind;
    public final AirplaneModeController controller;

    public AirplaneModeTask(AirplaneModeController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: // register receiver if needed, then refresh
                // receiverRegistered prevents a second registerReceiver on repeated start calls; a
                // repeat only refreshes.
                if (controller.receiverRegistered) {
                    MainThreads.runOnMainThread(new AirplaneModeTask(controller, 2));
                } else {
                    controller.receiverRegistered = true;
                    controller.context.registerReceiver(controller.receiver, new IntentFilter("android.intent.action.AIRPLANE_MODE"), Context.RECEIVER_NOT_EXPORTED);
                    MainThreads.runOnMainThread(new AirplaneModeTask(controller, 2));
                    controller.notifyVoiceInteraction();
                }
                return Unit.INSTANCE;

            case 1: // unregister receiver if registered
                if (!controller.receiverRegistered) {
                    return Unit.INSTANCE;
                }
                controller.receiverRegistered = false;
                try {
                    controller.context.unregisterReceiver(controller.receiver);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                controller.cancelPending();
                ((kotlin.collections.ArrayDeque) controller.requests.queue).clear();
                // The setting defaults to 0 when absent, which reads as disabled.
                boolean enabled = Settings.Global.getInt(controller.context.getContentResolver(), "airplane_mode_on", 0) != 0;
                controller.publishState(controller.requests.nextPending(enabled), enabled);
                return Unit.INSTANCE;

            default: // refresh from the current setting
                controller.request(Settings.Global.getInt(controller.context.getContentResolver(), "airplane_mode_on", 0) != 0);
                return Unit.INSTANCE;
        }
    }
}
