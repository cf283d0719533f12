package app.main;

import android.content.Context;

import app.lambdas.DeferredAction;

import screen.ScreenMain;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * registered starts false; nothing here sets it.
 */
public final class MainStateHolder {
    public final Lazy lazyCallback;
    public final DashboardOwner observer;
    public boolean registered;
    public final Context context;
    public final ScreenMain state;

    /**
     * Both helpers receive this before the constructor returns, while observer is still
     * unassigned.
     */
    public MainStateHolder(Context context, ScreenMain observerFactory) {
        this.context = context;
        this.state = observerFactory;
        this.lazyCallback = LazyKt.lazy(new DeferredAction(25, this));
        this.observer = new DashboardOwner(0, this);
    }
}
