package app.thread;

import functions.AnimationAction;

/**
 * Runs the action's openSettings on whichever thread executes it. All three kinds currently call
 * the same method.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final AnimationAction action;

    public ActionRunnable(int kind, AnimationAction action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.action.openSettings();
                return;
            case 1:
                this.action.openSettings();
                return;
            default:
                this.action.openSettings();
                return;
        }
    }
}
