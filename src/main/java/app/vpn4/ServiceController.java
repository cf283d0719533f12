package app.vpn4;

import android.net.VpnService;

import app.lambdas.VpnEventHandler;

import messaging.MessageReceivers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.vpn3.VpnState;

import messaging.ActionType;
import messaging.Lease;

import kotlin.jvm.internal.Intrinsics;

public class ServiceController {

    public final Function0 stateProvider;
    public final Function0 stopCallback;
    public final Function0 onRestart;
    public final Function2 delegate;
    public Lease serviceHandle;

    public ServiceController(
        Function0 stateProvider,
        Function0 stopCallback,
        Function0 onRestart,
        Function2 delegate
    ) {
        // stateProvider reports the current state, stopCallback stops the service, onRestart (may
        // be null) restarts it and delegate takes every other signal.
        this.stateProvider = stateProvider;
        this.stopCallback = stopCallback;
        this.onRestart = onRestart;
        this.delegate = delegate;
    }

    /** The service's current VPN state, as the state provider reports it. */
    public final VpnState currentState() {
        return (VpnState) stateProvider.invoke();
    }

    /** Runs the service's stop callback. */
    public final void onStop() {
        stopCallback.invoke();
    }

    public final void start(VpnService context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The earlier lease is released first, so repeated start calls never leave two leases held
        // by this controller.
        Lease handle = serviceHandle;
        if (handle != null) {
            handle.release();
        }

        // The new lease replaces the old one in serviceHandle, so the next start can release it.
        serviceHandle = MessageReceivers.register(
            context, ActionType.Service,
            new VpnEventHandler(2, this, ServiceController.class, "handleMessage", "handleMessage(Lcom/core/ipc/Envelope;Landroid/content/Context;)V", 0, 0, 7));
    }
}
