/*
 * Each instance pairs a receiver, a numeric kind and an argument, and invoke() runs the one action
 * that kind names, casting receiver and arg to the types that case needs. Every case returns Unit
 * except kind 10, whose result is the fetched response body as a String. Any kind the switch does
 * not list ends in the default branch and is handled as a broadcast-receiver release. I/O failures
 * leave invoke through sneaky, so the caller gets the original IOException even though Function0
 * declares no checked exception.
 */
package app.dispatch;

import java.util.List;

import app.bridge2.UsernameBridge;
import app.bridge2.PasswordBridge;
import app.bridge2.UuidBridge;
import app.connectivity.AirplaneModeController;
import app.network.RetryingFetcher;
import app.ui4.PasswordGetter;
import app.ui4.UserViewModel;
import app.ui4.UsernameGetter;
import app.ui4.UuidGetter;
import app.ui4.WithPasswordReference;
import app.ui4.WithUsernameReference;
import app.ui4.WithUuidReference;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-argument actions: each runs one deferred action on receiver with arg, chosen by kind.
 * Callers post them to a thread (MainThreads, AppExecutors) or hold them as a release handle
 * (messaging.Lease).
 */
public final class DispatchFunction implements Function0<Object> {
    /**
     * The types of receiver and arg are set only by the kind they are used with. A pairing that
     * does not match its case fails with a ClassCastException when invoke runs, not at
     * construction.
     */
    public final Object receiver;
    public final int kind;
    public final Object arg;

    public DispatchFunction(Object receiver, int kind, Object arg) {
        this.receiver = receiver;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // Release handle of ObservableValue.observe: removes the observer again.
                ((app.profile.ObservableValue) this.receiver).removeObserver((kotlin.jvm.functions.Function1) this.arg);
                return Unit.INSTANCE;
            }
            case 7: {
                // DtPassword.set: saves the page's value as the password.
                UserViewModel viewModel = (UserViewModel) ((PasswordBridge) this.receiver).store.viewModel;
                // All three save cases call the same saveUser with the new value, the current
                // value of that field and a field-specific reference and getter. Only the bridge
                // type and those arguments differ between them.
                viewModel.saveUser((String) this.arg, viewModel.password, WithPasswordReference.INSTANCE, PasswordGetter.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                // DtUsername.set: saves the page's value as the username.
                UserViewModel viewModel = (UserViewModel) ((UsernameBridge) this.receiver).store.viewModel;
                viewModel.saveUser((String) this.arg, viewModel.username, WithUsernameReference.INSTANCE, UsernameGetter.INSTANCE);
                return Unit.INSTANCE;
            }
            case 9: {
                // DtUuid.set: saves the page's value as the uuid.
                UserViewModel viewModel = (UserViewModel) ((UuidBridge) this.receiver).store.viewModel;
                viewModel.saveUser((String) this.arg, viewModel.uuid, WithUuidReference.INSTANCE, UuidGetter.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                // One GET of the url; the running call is kept so it can be cancelled.
                RetryingFetcher fetcher = (RetryingFetcher) this.receiver;
                // The call is stored on the fetcher before execute blocks, so it is already
                // reachable while the request is in flight. fetching stays true until the finally
                // block resets it.
                Call call = fetcher.client.newCall(new Request.Builder().url((String) this.arg).build());
                fetcher.call = call;
                fetcher.fetching = true;
                try (Response response = call.execute()) {
                    // A non-2xx answer is an IOException, as a failed call is.
                    if (!response.isSuccessful()) {
                        throw new java.io.IOException("HTTP " + response.code() + " for " + this.arg);
                    }
                    return response.body().string();
                } catch (java.io.IOException e) {
                    // Both transport failures and the non-2xx IOException thrown above end up here
                    // and are rethrown unchanged. The finally block still clears fetching on the
                    // way out.
                    throw sneaky(e);
                } finally {
                    fetcher.fetching = false;
                }
            }
            case 17: {
                // SetAssistantReady: whether the app is the device assistant, shown on the main thread.
                app.ui4.DashboardViewModel viewModel = (app.ui4.DashboardViewModel) this.receiver;
                app.dashboard.MainDeviceState current = (app.dashboard.MainDeviceState) viewModel.updateState.getValue();
                // Before any state has been set there is no current value, so the copy starts from
                // a default MainDeviceState.
                if (current == null) {
                    current = new app.dashboard.MainDeviceState();
                }
                viewModel.updateState.setValue(app.dashboard.MainDeviceState.copy(current, null, null, (Boolean) this.arg, false, false, 0x1B));
                return Unit.INSTANCE;
            }
            case 18: {
                // The dashboard controller's device toggles, handed to the view model on the main thread.
                ((app.ui4.DashboardViewModel) this.receiver).setDeviceState((app.dashboard.StateHolder) this.arg);
                return Unit.INSTANCE;
            }
            case 22: {
                // The VPN state for the dashboard, set on the main thread as the label the page reads.
                ((app.dashboard.DashboardStore) this.receiver).vpnStateLabel.setValue(((app.vpn3.VpnState) this.arg).label);
                return Unit.INSTANCE;
            }
            case 23: {
                // The throttled app-update check is over: clears the pending post and the flag.
                ((app.work2.UpdateCheckThrottle) this.arg).pendingCheck = null;
                ((kotlin.jvm.functions.Function1) this.receiver).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 25: {
                // Queues the requested airplane-mode states in place of the old ones, then
                // requests from the current setting, as AirplaneModeApplyTask does for the hotspot.
                AirplaneModeController controller = (AirplaneModeController) this.receiver;
                kotlin.collections.ArrayDeque queue = (kotlin.collections.ArrayDeque) controller.requests.queue;
                // Clearing before addAll makes the new list replace the queued states rather than
                // extend them. An empty list leaves nothing queued.
                queue.clear();
                queue.addAll((List) this.arg);
                // The current setting comes from the global airplane_mode_on value. A missing
                // value counts as 0, which means off.
                controller.request(android.provider.Settings.Global.getInt(controller.context.getContentResolver(), "airplane_mode_on", 0) != 0);
                return Unit.INSTANCE;
            }
            case 2:
            default: {
                // Release handle of a registered broadcast (the Lease of MessageReceivers.register): unregisters it.
                ((android.content.Context) this.receiver).unregisterReceiver((android.content.BroadcastReceiver) this.arg);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked exception is thrown without
     * being declared. The method never returns normally; its return type only lets callers write
     * throw sneaky(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
