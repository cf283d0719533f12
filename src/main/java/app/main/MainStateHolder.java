/*
 * Holds the context and the network-change callback for the main screen. It also holds a value
 * built lazily by a DeferredAction on first access, and a NetworkChangeCallback. The registered
 * flag starts false and is left for callers to set.
 */
package app.main;

import android.content.Context;

import app.lambdas.DeferredAction;

import screen.ScreenMain;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainStateHolder {
    public final Lazy connectivityManagerLazy;
    public final NetworkChangeCallback networkCallback;
    public boolean registered;
    public final Context context;
    public final ScreenMain onNetworkChanged;

    /**
     * Both helpers receive this before the constructor returns, while networkCallback is still
     * unassigned.
     */
    public MainStateHolder(Context context, ScreenMain onNetworkChanged) {
        this.context = context;
        this.onNetworkChanged = onNetworkChanged;
        this.connectivityManagerLazy = LazyKt.lazy(new DeferredAction(25, this));
        this.networkCallback = new NetworkChangeCallback(0, this);
    }
}
