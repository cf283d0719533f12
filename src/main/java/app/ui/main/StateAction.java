/*
 * A Function0 bound to a DashboardViewModel, with kind choosing one of three results. Kind 0
 * toggles the VPN by posting a stop or a start command, depending on the store's running flag.
 * Kind 1 builds a DashboardController, and any other kind builds a SessionStateMachine; each is
 * wired to the view model's collaborators and to bound callbacks into the view model.
 */
package app.ui.main;

import kotlin.Unit;

import app.ui4.DashboardViewModel;

import app.dashboard.DashboardStore;
import app.dashboard.DashboardController;
import app.dashboard.SessionStateMachine;
import app.dashboard.UiCommand;
import app.dashboard.UiEventHub;

import app.db.ValueProvider;

import app.dispatch2.CallbackRouter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class StateAction implements Function0 {

    public final int kind;

    public final DashboardViewModel viewModel;

    public StateAction(DashboardViewModel viewModel, int kind) {
        super();
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                DashboardViewModel viewModel = this.viewModel;
                DashboardStore dashboardStore = viewModel.dashboardStore;
                UiEventHub uiCommands = viewModel.uiCommands;
                // Only an exact TRUE counts as running, so null or false posts StartVpn.
                if (Intrinsics.areEqual(dashboardStore.vpnRunning.getValue(), Boolean.TRUE)) {
                    uiCommands.postEvent(UiCommand.StopVpn);
                } else {
                    uiCommands.postEvent(UiCommand.StartVpn);
                }
                return Unit.INSTANCE;
            case 1:
                DashboardViewModel viewModel2 = this.viewModel;
                // The ViewActionRef passed here is kind 8: invoking it cancels the airplane-mode
                // controller's pending work and posts OpenVoiceInputSettingsDialog.
                return new DashboardController(viewModel2.airplaneModeController, viewModel2.hotspotController, viewModel2.logger, new ValueProvider(7), new ViewActionRef(0, viewModel2, DashboardViewModel.class, "requestAssistantSetup", "requestAssistantSetup()V", 0, 0, 8), new CallbackRouter(1, viewModel2, DashboardViewModel.class, "setDeviceState", "setDeviceState(Lcom/quatanix/presentation/viewmodel/main/MainDeviceState;)V", 0, 0, 19));
            default:
                DashboardViewModel viewModel3 = this.viewModel;
                // Both CallbackRouter arguments route back into this view model, so effects and
                // sounds raised by the machine reach it.
                return new SessionStateMachine(new ValueProvider(8), new ValueProvider(9), viewModel3.deviceSync, new CallbackRouter(1, viewModel3, DashboardViewModel.class, "applySignalEffect", "applySignalEffect(Lcom/quatanix/presentation/viewmodel/main/MainSignalEffect;)V", 0, 0, 20), new CallbackRouter(1, viewModel3, DashboardViewModel.class, "playSound", "playSound(I)V", 0, 0, 21));
        }
    }
}
