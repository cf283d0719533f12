package app.main;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

/**
 * Positional pair with no null checks; either slot may be null.
 */
public final class ActionPair {
    public final CallbackRouter first;
    public final MainActivityProvider second;

    public ActionPair(CallbackRouter first, MainActivityProvider second) {
        this.first = first;
        this.second = second;
    }
}
