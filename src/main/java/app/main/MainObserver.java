/*
 * Decides where a feedback message goes. It reads the current config snapshot, picks the enable
 * flag for the message's kind, and calls the matching display router. When that flag is off, it
 * passes the kind and text to dispatchFeedback instead. Only the success and error kinds are
 * handled. The config is re-read on every message, so a flag change applies to the next call.
 */
package app.main;

import screen.ScreenMain;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.lambdas.VpnEventHandler;
import app.dispatch2.CallbackRouter;
import android.content.Context;

import app.config.AppConfigKey;
import app.config.AppConfigKeys;
import app.config.ConfigMap;

import app.ui4.FeedbackKind;
import app.ui4.FeedbackMessage;

/**
 * Routes a feedback message either to on-screen display or to dispatchFeedback, depending on per-kind
 * config flags.
 */
public final class MainObserver {
    public final VpnEventHandler dispatchFeedback;
    public final CallbackRouter toastError;
    public final Context feedbackSource;
    public final CallbackRouter toastSuccess;
    public final ScreenMain configSnapshot;

    public MainObserver(Context feedbackSource, ScreenMain configSnapshot, VpnEventHandler dispatchFeedback, CallbackRouter toastSuccess, CallbackRouter toastError) {
        Intrinsics.checkNotNullParameter(feedbackSource, "feedbackResolver");
        this.feedbackSource = feedbackSource;
        this.configSnapshot = configSnapshot;
        this.dispatchFeedback = dispatchFeedback;
        this.toastSuccess = toastSuccess;
        this.toastError = toastError;
    }

    public final void handleMessage(FeedbackMessage message) {
        AppConfigKey feedbackKey;
        Intrinsics.checkNotNullParameter(message, "message");
        // A null snapshot counts as enabled, so messages reach the toast routers before any config
        // has loaded.
        ConfigMap config = (ConfigMap) this.configSnapshot.invoke();
        this.feedbackSource.getClass();
        FeedbackKind kind = message.kind;
        int ordinal = kind.ordinal();
        if (ordinal == 0) {
            feedbackKey = AppConfigKeys.successToastEnabled;
        } else {
            if (ordinal != 1) {
                // A kind with an ordinal other than 0 or 1 throws here, before any handler runs.
                throw new NoWhenBranchMatchedException();
            }
            feedbackKey = AppConfigKeys.errorToastEnabled;
        }
        // Example: an error message with errorToastEnabled false gives isDisabled true and goes to
        // dispatchFeedback. With the flag true, or with no config, it goes to toastError.
        boolean isDisabled = config != null && !((Boolean) config.get(feedbackKey)).booleanValue();
        String text = message.text;
        Intrinsics.checkNotNullParameter(text, "message");
        // When disabled, the kind and text go to dispatchFeedback instead of either display handler.
        if (isDisabled) {
            this.dispatchFeedback.invoke(kind, text);
            return;
        }
        // Success text goes to toastSuccess and error text goes to toastError.
        int ordinal2 = kind.ordinal();
        if (ordinal2 == 0) {
            this.toastSuccess.invoke(text);
        } else {
            if (ordinal2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            this.toastError.invoke(text);
        }
    }

    /** Same as handleMessage, under the name the activity's callbacks use. */
    public final void show(FeedbackMessage message) {
        handleMessage(message);
    }
}
