package app.vpn4;

import android.net.VpnService;

import app.lambdas.VpnEventHandler;
import app.ui.main.ViewActionRef;

import com.google.android.gms.internal.measurement.a4_2;

import functions.AnimationAction;
import functions.Function2;

import messaging.ActionType;
import messaging.Lease;

import runtime.Checks;
import runtime.Handler;

public class ServiceController {

    public final Handler handler;
    public final AnimationAction inputChannel;
    public final AnimationAction outputChannel;
    public final Function2 errorReporter;
    public Lease serviceHandle;

    public ServiceController(
        AnimationAction handler,
        AnimationAction inputChannel,
        ViewActionRef outputChannel,
        Function2 errorReporter
    ) {
        // The handler argument must be a Handler at runtime; any other AnimationAction fails this
        // cast with ClassCastException.
        this.handler = (Handler) handler;
        this.inputChannel = inputChannel;
        this.outputChannel = outputChannel;
        this.errorReporter = errorReporter;
    }

    public final void start(VpnService context) {
        Checks.requireParameter("context", context);
        // The earlier lease is released first, so repeated start calls never leave two leases held
        // by this controller.
        Lease handle = serviceHandle;
        if (handle != null) {
            handle.release();
        }

        // The new lease replaces the old one in serviceHandle, so the next start can release it.
        serviceHandle = a4_2.k(
            context, ActionType.Service,
            new VpnEventHandler(2, this, ServiceController.class, "handleMessage", "handleMessage(Lcom/core/ipc/Envelope;Landroid/content/Context;)V", 0, 0, 7));
    }
}
