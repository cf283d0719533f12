package app.connectivity;

import android.content.Context;

import app.db.ValueProvider;
import messaging.Lease;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups both toggle controllers with the delay source.
 */
public final class ConnectivityController {
    public Lease reporter;
    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    public final ValueProvider delayProvider;
    public final Context appContext;

    public ConnectivityController(Context context, AirplaneModeController controller, HotspotController hotspotController, ValueProvider delayProvider) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        this.airplaneModeController = controller;
        this.hotspotController = hotspotController;
        this.delayProvider = delayProvider;
        // Keeps the application context, so no activity context is held.
        this.appContext = context.getApplicationContext();
    }
}
