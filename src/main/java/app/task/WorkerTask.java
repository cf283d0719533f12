package app.task;

import android.content.Context;
import android.widget.Toast;

import app.util.MessageKind;
import functions.AnimationAction;

/**
 * Shows a success or error message as a toast. It is run on the main thread (through
 * MainThreads.runOnMainThread); flags is the caller's default-argument mask (the later
 * parameters keep their defaults, so the toast has the short duration).
 */
public final class WorkerTask implements AnimationAction {
    public final Context context;
    public final MessageKind kind;
    public final CharSequence message;
    public final int flags;

    public WorkerTask(Context context, MessageKind kind, CharSequence message, int flags) {
        this.context = context;
        this.kind = kind;
        this.message = message;
        this.flags = flags;
    }

    @Override
    public Object invoke() {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
        return kotlin.Unit.INSTANCE;
    }
}
