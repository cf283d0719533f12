/*
 * A Function1 observer, bound to a ScreenBinder, whose kind chooses how an incoming value updates
 * it. Kinds 0 to 6 copy the value, or a default built for null where handled, into the binder's
 * MainScreenState, then call refresh() so the screen redraws. Kinds 7 and 8, and any other kind,
 * write a string into the username, password or uuid input without a refresh. Every kind returns
 * Unit.
 */
package app.ui.main;

import kotlin.Unit;

import app.config.TextCatalog;

import app.dashboard.MainDashboardState;

import binding.ScreenBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model.ConfigItem;

import app.uistate.UiState;

import app.dashboard.AdsCountdownState;

public final class ViewModelUpdate implements Function1 {

    /**
     * Picks the branch in invoke(); the argument must have that branch's type.
     */
    public final int kind;

    public final ScreenBinder owner;

    public ViewModelUpdate(ScreenBinder scope, int kind) {
        super();
        this.kind = kind;
        this.owner = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                app.config.ConfigMap it = (app.config.ConfigMap) obj;
                // A null map throws here, unlike kinds 2 to 6.
                Intrinsics.checkNotNullParameter(it, "it");
                ScreenBinder owner = this.owner;
                owner.state.configMap = it;
                owner.refresh();
                break;
            case 1:
                // A catalog change only triggers a refresh, since the catalog itself is not
                // stored. A null catalog throws.
                Intrinsics.checkNotNullParameter((TextCatalog) obj, "it");
                this.owner.refresh();
                break;
            case 2:
                // The config is stored as given, null included.
                ConfigItem selectedConfig = (ConfigItem) obj;
                ScreenBinder owner2 = this.owner;
                owner2.state.selectedConfig = selectedConfig;
                owner2.refresh();
                break;
            case 3:
                UiState state = (UiState) obj;
                ScreenBinder owner3 = this.owner;
                MainScreenState mainScreenState = owner3.state;
                // Null is replaced by a fresh UiState, so the screen state never holds null here.
                if (state == null) {
                    state = new UiState();
                }
                mainScreenState.getClass();
                mainScreenState.uiState = state;
                owner3.refresh();
                break;
            case 4:
                Boolean isVpnActive = (Boolean) obj;
                ScreenBinder owner4 = this.owner;
                // Null and false both count as disabled.
                owner4.state.vpnEnabled = Intrinsics.areEqual(isVpnActive, Boolean.TRUE);
                owner4.refresh();
                break;
            case 5:
                MainDashboardState dashboardState = (MainDashboardState) obj;
                if (dashboardState == null) {
                    // A null update becomes a default state. Each string copied below is
                    // null-checked first, so a null string throws before refresh().
                    dashboardState = new MainDashboardState(null, 0, 63);
                }
                ScreenBinder owner5 = this.owner;
                MainScreenState mainScreenState2 = owner5.state;
                String vpnStateText = dashboardState.vpnStateText;
                mainScreenState2.getClass();
                Intrinsics.checkNotNullParameter(vpnStateText, "<set-?>");
                mainScreenState2.vpnStateText = vpnStateText;
                mainScreenState2.vpnStateColor = dashboardState.vpnStateColor;
                String networkName = dashboardState.networkName;
                Intrinsics.checkNotNullParameter(networkName, "<set-?>");
                mainScreenState2.networkName = networkName;
                String localIpAddress = dashboardState.localIpAddress;
                Intrinsics.checkNotNullParameter(localIpAddress, "<set-?>");
                mainScreenState2.localIpAddress = localIpAddress;
                String pingResult = dashboardState.pingResult;
                Intrinsics.checkNotNullParameter(pingResult, "<set-?>");
                mainScreenState2.pingResult = pingResult;
                // All fields are written before a single refresh(), so the redraw sees them
                // together.
                mainScreenState2.isCheckingAppUpdate = dashboardState.isCheckingAppUpdate;
                owner5.refresh();
                break;
            case 6:
                AdsCountdownState adsCountdownState = (AdsCountdownState) obj;
                if (adsCountdownState == null) {
                    // A null countdown becomes one built from zeros and an empty timer text.
                    adsCountdownState = new AdsCountdownState(0, "", 0);
                }
                ScreenBinder owner6 = this.owner;
                MainScreenState mainScreenState3 = owner6.state;
                mainScreenState3.adsDuration = adsCountdownState.duration;
                mainScreenState3.adsProgress = adsCountdownState.progress;
                String timerText = adsCountdownState.timerText;
                Intrinsics.checkNotNullParameter(timerText, "<set-?>");
                mainScreenState3.adsTimerText = timerText;
                owner6.refresh();
                break;
            case 7:
                String username = (String) obj;
                // The value goes to ScreenBinder.setText as given, null included, and no refresh
                // follows.
                ScreenBinder.setText(this.owner.views.usernameInput, username);
                break;
            case 8:
                String password = (String) obj;
                ScreenBinder.setText(this.owner.views.passwordInput, password);
                break;
            default:
                // Any kind above 8 lands here and sets the uuid input.
                String uuid = (String) obj;
                ScreenBinder.setText(this.owner.views.uuidInput, uuid);
                break;
        }
        return Unit.INSTANCE;
    }
}
