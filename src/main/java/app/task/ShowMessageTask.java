/*
 * Maps the message kind to a feedback kind, then asks the feedback-toast policy, with the
 * currently cached config, whether that kind appears as a toast. A toast uses the application
 * context, so it does not depend on the calling screen staying alive. The in-screen path needs the
 * context itself to be MainActivity; any other context shows nothing when toasts are off.
 */
package app.task;

import android.content.Context;
import android.widget.Toast;

import app.config.ConfigMap;
import app.config.ConfigStore;
import app.ui4.FeedbackKind;
import app.util.MessageKind;
import app.work2.FeedbackToastPolicy;
import com.quatanix.presentation.ui.MainActivity;
import kotlin.jvm.functions.Function0;

/**
 * Shows a success or error message as a toast while its kind's toast flag is on, else on the main
 * screen (as the screen's own feedback), when the context is that screen. It is run on the main
 * thread (through MainThreads.runOnMainThread); flags is the caller's default-argument mask (the
 * later parameters keep their defaults, so the toast has the short duration).
 */
public final class ShowMessageTask implements Function0 {
    public final Context context;
    public final MessageKind kind;
    public final CharSequence message;
    public final int flags;

    public ShowMessageTask(Context context, MessageKind kind, CharSequence message, int flags) {
        this.context = context;
        this.kind = kind;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public Object invoke() {
        // Every kind other than Success is treated as an error.
        FeedbackKind feedbackKind = kind == MessageKind.Success ? FeedbackKind.Success : FeedbackKind.Error;
        // The cache is read when the task runs, not when it was built, so a config published in
        // between is already used.
        if (new FeedbackToastPolicy().isShown((ConfigMap) ConfigStore.cache.get(), feedbackKind)) {
            Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        } else if (context instanceof MainActivity) {
            ((MainActivity) context).dispatchFeedback(feedbackKind, message.toString());
        }
        // Returns Unit because the task is used as a Kotlin function with no result.
        return kotlin.Unit.INSTANCE;
    }
}
