package app.main;

import lang.ResultHelper;
import lang.Unit;

import runtime.Checks;

import android.app.Activity;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.s_2;

import com.bumptech.glide.e_2;

import actions.ActionDispatcher;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

/**
 * Actions bound to one Activity and lifecycle owner.
 */
public final class ActivityActions {
    public final MainActivityProvider first;
    public final CallbackRouter second;
    public final ActionDispatcher third;
    public final MainActivityProvider fourth;
    public final MainActivityProvider fifth;
    public final ActionDispatcher refresh;
    public final CallbackRouter errorHandler;
    public final b0_2 vpnRunning;
    public final Activity activity;
    public final s_2 lifecycleOwner;

    /**
     * Only vpnRunning is null-checked. Every other argument may be stored as null.
     */
    public ActivityActions(Activity activity, s_2 lifecycleOwner, b0_2 vpnRunning, MainActivityProvider first, CallbackRouter second, ActionDispatcher third, MainActivityProvider fourth, MainActivityProvider fifth, ActionDispatcher refresh, CallbackRouter errorHandler) {
        Checks.checkNotNullParameter("vpnRunning", vpnRunning);
        this.activity = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.vpnRunning = vpnRunning;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.refresh = refresh;
        this.errorHandler = errorHandler;
    }

    /**
     * refresh runs only if fourth.get() returns normally. Any Throwable from either step is caught
     * rather than thrown and passed to errorHandler. On success nothing more happens.
     */
    public final void runSafely() {
        Object run;
        try {
            this.fourth.get();
            this.refresh.run();
            run = Unit.INSTANCE;
        } catch (Throwable th) {
            run = e_2.y(th);
        }
        Throwable exceptionOrNull = ResultHelper.exceptionOrNull(run);
        if (exceptionOrNull != null) {
            this.errorHandler.invoke(exceptionOrNull);
        }
    }
}
