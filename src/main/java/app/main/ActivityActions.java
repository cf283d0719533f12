/*
 * Bundles an activity, its lifecycle owner, a VPN-running LiveData and the handlers used to start
 * and stop a connection, and runs the start sequence. Only vpnRunning is null-checked; the other
 * nine arguments are stored as given. startVpn chains startConnection and then hideKeyboard. It
 * reports a thrown failure to errorHandler instead of letting it escape.
 */
package app.main;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

import kotlin.ResultKt;

import screen.ScreenMain;

import app.dispatch2.CallbackRouter;
import app.dispatch2.MainActivityProvider;

public final class ActivityActions {
    public final MainActivityProvider currentConfig;
    public final CallbackRouter launchVpnPermission;
    public final ScreenMain openVpnSettingsDialog;
    public final MainActivityProvider startConnection;
    public final MainActivityProvider stopConnection;
    public final ScreenMain hideKeyboard;
    public final CallbackRouter errorHandler;
    public final MutableLiveData vpnRunning;
    public final Activity context;
    public final LifecycleOwner lifecycleOwner;

    public ActivityActions(Activity activity, LifecycleOwner lifecycleOwner, MutableLiveData vpnRunning, MainActivityProvider currentConfig, CallbackRouter launchVpnPermission, ScreenMain openVpnSettingsDialog, MainActivityProvider startConnection, MainActivityProvider stopConnection, ScreenMain hideKeyboard, CallbackRouter errorHandler) {
        // A null vpnRunning throws at construction, before any field is assigned.
        Intrinsics.checkNotNullParameter(vpnRunning, "vpnRunning");
        this.context = activity;
        this.lifecycleOwner = lifecycleOwner;
        this.vpnRunning = vpnRunning;
        this.currentConfig = currentConfig;
        this.launchVpnPermission = launchVpnPermission;
        this.openVpnSettingsDialog = openVpnSettingsDialog;
        this.startConnection = startConnection;
        this.stopConnection = stopConnection;
        this.hideKeyboard = hideKeyboard;
        this.errorHandler = errorHandler;
    }

    /**
     * hideKeyboard runs only if startConnection returns normally. Any Throwable from either step is caught
     * rather than thrown and passed to errorHandler. On success nothing more happens.
     */
    public final void startVpn() {
        Object run;
        try {
            this.startConnection.invoke();
            this.hideKeyboard.invoke();
            run = Unit.INSTANCE;
        } catch (Throwable th) {
            // Wrapping the Throwable in a Kotlin Result failure lets the single check below cover
            // exceptions from both steps.
            run = ResultKt.createFailure(th);
        }
        // On the success path run holds Unit, which is not a Result.Failure, so exceptionOrNull is
        // null and errorHandler is skipped.
        Throwable exceptionOrNull = run instanceof Result.Failure ? ((Result.Failure) run).exception : null;
        if (exceptionOrNull != null) {
            this.errorHandler.invoke(exceptionOrNull);
        }
    }
}
