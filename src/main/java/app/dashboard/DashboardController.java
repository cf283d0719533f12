package app.dashboard;

import app.connectivity.AirplaneModeController;
import app.connectivity.HotspotController;
import app.db.ValueProvider;
import app.dispatch2.CallbackRouter;
import app.log.Logger;
import app.ui.main.ViewActionRef;
import app.observable.SubscriptionHandle;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the connectivity controllers and dispatch collaborators for the dashboard.
 */
public final class DashboardController {
    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    public final Logger logger;
    public final ValueProvider airplaneModeEnabled;
    public final ViewActionRef assistantSetup;
    public final CallbackRouter stateListener;
    public StateHolder state;
    /**
     * airplaneModeHandle and hotspotHandle stay null after construction because the constructor never
     * sets them.
     */
    public SubscriptionHandle airplaneModeHandle;
    public SubscriptionHandle hotspotHandle;

    public DashboardController(AirplaneModeController airplaneModeController, HotspotController hotspotController, Logger logger, ValueProvider airplaneModeEnabled, ViewActionRef assistantSetup, CallbackRouter stateListener) {
        Intrinsics.checkNotNullParameter(airplaneModeController, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        Intrinsics.checkNotNullParameter(logger, "logger");
        // Only the first three arguments go through Intrinsics.checkNotNullParameter. airplaneModeEnabled, assistantSetup and
        // stateListener are stored unchecked.
        this.airplaneModeController = airplaneModeController;
        this.hotspotController = hotspotController;
        this.logger = logger;
        this.airplaneModeEnabled = airplaneModeEnabled;
        this.assistantSetup = assistantSetup;
        this.stateListener = stateListener;
        // Each controller starts with its own StateHolder.
        this.state = new StateHolder();
    }

    /** The airplane-mode controller, which queues assistant requests until the assistant is ready. */
    public final AirplaneModeController getQueue() {
        return this.airplaneModeController;
    }

    /** Whether the airplane-mode feature is on (config flag). */
    public final boolean isAssistantEnabled() {
        return ((Boolean) this.airplaneModeEnabled.invoke()).booleanValue();
    }

    /** Asks the user to make the app the device assistant. */
    public final void startAssistant() {
        this.assistantSetup.invoke();
    }

    /** Hands the new device state to the dashboard view model. */
    public final void onStateChanged(StateHolder updated) {
        Intrinsics.checkNotNullParameter(updated, "updated");
        this.stateListener.invoke(updated);
    }
}
