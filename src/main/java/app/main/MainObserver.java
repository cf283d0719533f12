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
 * Routes a feedback message either to on-screen display or to reloadHandler, depending on per-kind
 * config flags.
 */
public final class MainObserver {
    public final VpnEventHandler reloadHandler;
    public final CallbackRouter navigationHandler;
    public final Context feedbackResolver;
    public final CallbackRouter screenHandler;
    public final ScreenMain settingsSource;

    public MainObserver(Context feedbackResolver, ScreenMain settingsSource, VpnEventHandler reloadHandler, CallbackRouter screenHandler, CallbackRouter navigationHandler) {
        Intrinsics.checkNotNullParameter(feedbackResolver, "feedbackResolver");
        this.feedbackResolver = feedbackResolver;
        this.settingsSource = settingsSource;
        this.reloadHandler = reloadHandler;
        this.screenHandler = screenHandler;
        this.navigationHandler = navigationHandler;
    }

    public final void handleMessage(FeedbackMessage message) {
        AppConfigKey feedbackKey;
        Intrinsics.checkNotNullParameter(message, "message");
        // A null config counts as feedback enabled. A present config must hold a Boolean for the
        // key, or unboxing throws.
        ConfigMap config = (ConfigMap) this.settingsSource.invoke();
        this.feedbackResolver.getClass();
        FeedbackKind kind = message.kind;
        int ordinal = kind.ordinal();
        // Ordinal 0 uses the success flag and ordinal 1 the error flag. Any other kind throws.
        if (ordinal == 0) {
            feedbackKey = AppConfigKeys.successToastEnabled;
        } else {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            feedbackKey = AppConfigKeys.errorToastEnabled;
        }
        boolean isDisabled = config != null && !((Boolean) config.get(feedbackKey)).booleanValue();
        String text = message.text;
        Intrinsics.checkNotNullParameter(text, "message");
        // When disabled, the kind and text go to reloadHandler instead of either display handler.
        if (isDisabled) {
            this.reloadHandler.invoke(kind, text);
            return;
        }
        // Success text goes to screenHandler and error text goes to navigationHandler.
        int ordinal2 = kind.ordinal();
        if (ordinal2 == 0) {
            this.screenHandler.invoke(text);
        } else {
            if (ordinal2 != 1) {
                throw new NoWhenBranchMatchedException();
            }
            this.navigationHandler.invoke(text);
        }
    }

    /** Same as handleMessage, under the name the activity's callbacks use. */
    public final void show(FeedbackMessage message) {
        handleMessage(message);
    }
}
