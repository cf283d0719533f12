/*
 * Turns app broadcasts into handler calls. register builds a receiver that decodes each intent
 * with ConnectionState.envelopeOf and passes the Envelope on. It registers that receiver for one
 * action tag and wraps the registration in a Lease for later removal.
 */
package messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import app.dispatch.DispatchFunction;

import kotlin.jvm.functions.Function2;

/**
 * Receivers of the app's in-process messages.
 */
public final class MessageReceivers {
    private MessageReceivers() {
    }

    /**
     * Registers a receiver for the broadcasts tagged with the action type; each one is handed to
     * the handler as the Envelope ConnectionState.send put in it (see ConnectionState.envelopeOf),
     * together with the context that registered it (as Android hands a registered receiver its
     * registering context). The lease unregisters it.
     */
    public static Lease register(Context context, ActionType actionType, final Function2 handler) {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Broadcasts that carry no valid signal are dropped without calling the handler.
                Envelope envelope = ConnectionState.envelopeOf(intent);
                if (envelope == null) {
                    return;
                }
                handler.invoke(envelope, context);
            }
        };
        IntentFilter filter = new IntentFilter(actionType.tag);
        // RECEIVER_NOT_EXPORTED exists from API 33 on; with it, broadcasts from other apps cannot
        // reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        // Until the lease is released the receiver stays registered on context and keeps calling
        // the handler.
        return new Lease(new DispatchFunction(context, 2, receiver));
    }
}
