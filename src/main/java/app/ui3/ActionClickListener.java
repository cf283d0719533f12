/*
 * Turns a click on a settings menu entry into an action, chosen by the integer code fixed when the
 * listener is built. Code 0 closes the owning fragment's dialog. Codes 1 and 2 read the latest
 * MainDeviceState from the fragment's view model and switch the hotspot or airplane mode to the
 * other state. Codes 3 to 5 post one fixed menu command to the lazily created ConfigViewModel, and
 * any other code posts a fresh event on its configState.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;


import app.connectivity.AirplaneModeApplyTask;
import app.connectivity.AirplaneModeController;
import app.connectivity.HotspotController;
import com.core.hotspot.service.HotSpotService;
import app.dashboard.DashboardController;
import app.dashboard.MainDeviceState;
import app.threading.MainThreads;
import app.ui4.ConfigViewModel;
import app.ui4.ConsumableEvent;
import app.ui4.PrimaryMenuCommand;
import app.ui4.SecondaryMenuCommand;
import app.ui4.TertiaryMenuCommand;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Only 0 to 5 have their own branch; every other value, negative ones too, falls to the
     * default branch.
     */
    public final int action;
    public final SettingsMenuDialogFragment owner;

    public ActionClickListener(SettingsMenuDialogFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Boolean bool = null;
        SettingsMenuDialogFragment fragment = this.owner;
        switch (action) {
            case 0:
                Dialog dialog = fragment.dialog;
                // If the fragment has no dialog yet, a close click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                }
                break;
            // Hotspot toggle. When it is known to be on, false is applied. When it is off or
            // unknown (no state or no flag), proxyPort is set to the default port and true is applied.
            case 1:
                // getValue can return null before any state has been posted; bool then stays null
                // and the "turn on" path runs.
                MainDeviceState mainDeviceState = (MainDeviceState) fragment.getViewModel().updateState.getValue();
                if (mainDeviceState != null) {
                    bool = mainDeviceState.isHotspotEnabled;
                }
                if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        if (bool == null) {
                            HotspotController hotspotController = fragment.getViewModel().getDeviceController().hotspotController;
                            hotspotController.proxyPort = HotSpotService.DEFAULT_PORT;
                            // proxyPort is assigned before the task is built, so it is already in
                            // place whenever the task runs.
                            MainThreads.runOnMainThread(new AirplaneModeApplyTask(hotspotController, true, 1));
                            break;
                        } else {
                            // Not reachable: Intrinsics.areEqual compares with equals, so any
                            // Boolean is TRUE, FALSE or null.
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        HotspotController hotspotController = fragment.getViewModel().getDeviceController().hotspotController;
                        hotspotController.proxyPort = HotSpotService.DEFAULT_PORT;
                        MainThreads.runOnMainThread(new AirplaneModeApplyTask(hotspotController, true, 1));
                        break;
                    }
                } else {
                    HotspotController hotspotController = fragment.getViewModel().getDeviceController().hotspotController;
                    // getClass() only forces a NullPointerException if hotspotController is null;
                    // unlike the "turn on" paths, proxyPort is left unchanged when switching off.
                    hotspotController.getClass();
                    MainThreads.runOnMainThread(new AirplaneModeApplyTask(hotspotController, false, 1));
                    break;
                }
            case 2:
                // Same three-way pattern as the hotspot case: TRUE turns airplane mode off here,
                // and FALSE or unknown goes to toggleAirplaneMode.
                MainDeviceState mainDeviceState2 = (MainDeviceState) fragment.getViewModel().updateState.getValue();
                if (mainDeviceState2 != null) {
                    bool = mainDeviceState2.isAirplaneModeEnabled;
                }
                if (!Intrinsics.areEqual(bool, Boolean.TRUE)) {
                    if (!Intrinsics.areEqual(bool, Boolean.FALSE)) {
                        if (bool == null) {
                            fragment.getViewModel().toggleAirplaneMode();
                            break;
                        } else {
                            throw new kotlin.NoWhenBranchMatchedException();
                        }
                    } else {
                        fragment.getViewModel().toggleAirplaneMode();
                        break;
                    }
                } else {
                    DashboardController deviceController = fragment.getViewModel().getDeviceController();
                    deviceController.getClass();
                    AirplaneModeController airplaneModeController = deviceController.airplaneModeController;
                    // When the controller is ready it applies the one-element list [false]; when
                    // it is not, no state is applied and startAssistant runs instead.
                    if (airplaneModeController.ready) {
                        airplaneModeController.applyStates(CollectionsKt.listOf(Boolean.FALSE));
                        break;
                    } else {
                        deviceController.startAssistant();
                        break;
                    }
                }
            case 3:
                ((ConfigViewModel) ((kotlin.Lazy) fragment.configViewModel).getValue()).postMessage(PrimaryMenuCommand.INSTANCE);
                break;
            case 4:
                ((ConfigViewModel) ((kotlin.Lazy) fragment.configViewModel).getValue()).postMessage(SecondaryMenuCommand.INSTANCE);
                break;
            case 5:
                ((ConfigViewModel) ((kotlin.Lazy) fragment.configViewModel).getValue()).postMessage(TertiaryMenuCommand.INSTANCE);
                break;
            default:
                ((ConfigViewModel) ((kotlin.Lazy) fragment.configViewModel).getValue()).configState.postValue(new ConsumableEvent(kotlin.Unit.INSTANCE));
                break;
        }
    }
}
