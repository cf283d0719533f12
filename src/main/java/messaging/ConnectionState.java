/*
 * Names every cross-process signal and carries it as a broadcast limited to this package. send
 * puts the constant's name and a content text into an intent whose action is the target side's
 * tag, and envelopeOf turns such an intent back into an Envelope. MessageReceivers registers
 * receivers filtered on that same tag, so target decides which side hears a signal. post, stop,
 * open, emit and broadcast all end in send, and subscribe and onReceived both end in
 * MessageReceivers.register for the UI side.
 */
package messaging;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

/**
 * The signals exchanged between the app's processes (UI, VPN service, voice-interaction service) as
 * package-local broadcasts. The declaration order fixes each ordinal; the handlers switch on them
 * (VpnEventHandler kinds 0, 1 and 6).
 */
public enum ConnectionState {
    RegisterClient(MessageKind.Command),
    StartSucceeded(MessageKind.State),
    StopSucceeded(MessageKind.State),
    Starting(MessageKind.State),
    Authenticating(MessageKind.State),
    StopRequested(MessageKind.Command),
    AuthFailed(MessageKind.State),
    Running(MessageKind.State),
    RestartRequested(MessageKind.Command),
    Stopping(MessageKind.State),
    NotRunning(MessageKind.State),
    PingResult(MessageKind.Event),
    NoNetwork(MessageKind.State),
    AirplaneModeRequest(MessageKind.Command),
    AirplaneModeToggle(MessageKind.Event),
    VoiceInteraction(MessageKind.Event),
    LimitExceeded(MessageKind.Event),
    ConfigUpdated(MessageKind.Event),
    CdnUpdated(MessageKind.Event),
    AppConfigUpdated(MessageKind.Event),
    AppTextUpdated(MessageKind.Event),
    AlertNotification(MessageKind.Event),
    CheckUserStarted(MessageKind.Event),
    CheckUserResult(MessageKind.Event),
    CheckUserFailed(MessageKind.Event),
    AdsTimerUpdated(MessageKind.Event);

    /** Intent extra holding the signal name. */
    public static final String EXTRA_SIGNAL = "signal";
    /** Intent extra holding the text content. */
    public static final String EXTRA_CONTENT = "content";

    /** Command: a request to a service; State: handled without content; Event: handled with content. */
    public final MessageKind handlerKind;

    ConnectionState(MessageKind handlerKind) {
        this.handlerKind = handlerKind;
    }

    /**
     * Where this signal goes when sent from the given context. Commands go to the service side; the
     * voice-interaction signal is both a query (to the service side) and the service's reply (to
     * the UI side), told apart by the sender; every other signal goes to the UI side.
     */
    public ActionType target(Context context) {
        // Kind is checked first, so a Command never reaches the VoiceInteraction check;
        // StopRequested, for example, goes to the service side from any context.
        if (handlerKind == MessageKind.Command) {
            return ActionType.Service;
        }
        // Only VoiceInteraction depends on the sender: sent from a Service it goes to the UI side,
        // and from an Activity or any other non-Service context it goes to the service side.
        if (this == VoiceInteraction) {
            return context instanceof Service ? ActionType.Ui : ActionType.Service;
        }
        // State and Event signals other than VoiceInteraction, such as PingResult, always go to
        // the UI side.
        return ActionType.Ui;
    }

    /** Sends this signal with the given content to every receiver of its target in this package. */
    public void send(Context context, String content) {
        // The target's tag becomes the intent action, which is what the receivers' IntentFilter
        // matches.
        Intent intent = new Intent(target(context).tag);
        // Restricting to this package keeps the broadcast inside the app, across all of its
        // processes.
        intent.setPackage(context.getPackageName());
        // The constant's name travels, not its ordinal; envelopeOf maps it back with valueOf, so a
        // receiver only recognises names that exist as constants.
        intent.putExtra(EXTRA_SIGNAL, name());
        intent.putExtra(EXTRA_CONTENT, content);
        context.sendBroadcast(intent);
    }

    /** Same as {@link #send}. */
    public void post(Context context, String content) {
        send(context, content);
    }

    /** Same as {@link #send}. */
    public void stop(Context context, String content) {
        send(context, content);
    }

    /** Same as {@link #send}. */
    public void open(Context context, String content) {
        send(context, content);
    }

    /** Same as {@link #send}, under the name the voice-assistant dialog uses. */
    public void emit(Context context, String content) {
        send(context, content);
    }

    /** Sends the signal with empty content. */
    public static void broadcast(ConnectionState state, Context context) {
        // Empty content arrives as an empty string, which is the same value envelopeOf gives when
        // the content extra is missing.
        state.send(context, "");
    }

    /** The envelope carried by a broadcast of {@link #send}, or null for any other intent. */
    public static Envelope envelopeOf(Intent intent) {
        if (intent == null) {
            return null;
        }
        String name = intent.getStringExtra(EXTRA_SIGNAL);
        // Intents without the signal extra, such as other broadcasts with the same action, give
        // null.
        if (name == null) {
            return null;
        }
        ConnectionState signal;
        // A name that matches no constant, for example "running" in lower case, makes valueOf
        // throw; that becomes null instead of reaching the receiver.
        try {
            signal = valueOf(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
        String content = intent.getStringExtra(EXTRA_CONTENT);
        // A missing content extra becomes the empty string, so handlers never see null content.
        return new Envelope(signal, content == null ? "" : content);
    }

    /** Registers the handler for the UI-side signals; release the lease to unregister. */
    public static Lease subscribe(Context context, kotlin.jvm.functions.Function2<? super Envelope, ? super Context, ?> handler) {
        // Only UI-tagged broadcasts reach this handler; service-side commands need a receiver
        // registered for ActionType.Service.
        return MessageReceivers.register(context, ActionType.Ui, handler);
    }

    /** Same as {@link #subscribe}, used by the quick-settings tile. */
    public static Lease onReceived(Context context, kotlin.jvm.functions.Function2<? super Envelope, ? super Context, ?> handler) {
        return subscribe(context, handler);
    }
}
