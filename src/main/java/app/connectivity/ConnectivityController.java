/*
 * Holds the airplane-mode and hotspot controllers, a ValueProvider for the airplane-mode setting
 * and the application context for shared use. The constructor only stores them, null-checking the
 * context and both controllers.
 */
package app.connectivity;

import android.content.Context;

import app.db.ValueProvider;
import messaging.Lease;
import kotlin.jvm.internal.Intrinsics;

/**
 * Groups both toggle controllers with the APP_AIRPLANE_MODE setting.
 */
public final class ConnectivityController {
    /**
     * Lease that stays null until assigned; nothing in this class sets it.
     */
    public Lease subscription;
    public final AirplaneModeController airplaneModeController;
    public final HotspotController hotspotController;
    public final ValueProvider airplaneModeEnabled;
    public final Context appContext;

    public ConnectivityController(Context context, AirplaneModeController controller, HotspotController hotspotController, ValueProvider airplaneModeEnabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(controller, "airplaneModeController");
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        this.airplaneModeController = controller;
        this.hotspotController = hotspotController;
        this.airplaneModeEnabled = airplaneModeEnabled;
        this.appContext = context.getApplicationContext();
    }
}
