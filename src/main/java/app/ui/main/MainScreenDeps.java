/*
 * Holds the five collaborators handed to the main screen in public final fields, so each reference
 * is fixed once the constructor returns and callers read the fields directly.
 */
package app.ui.main;

import app.connectivity.DeviceNetworkInfo;
import app.connectivity.HotspotController;
import app.dispatch3.SyncController;
import app.notification.NotificationHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bundles the collaborators the main screen needs into one object. Every argument goes through
 * Intrinsics.checkNotNullParameter with its own name before any field is assigned.
 */
public final class MainScreenDeps {
    public final HotspotController hotspotController;
    public final SyncController actionHandler;
    public final DeviceNetworkInfo deviceNetworkInfo;
    public final NotificationHelper appNotifier;
    public final ViewBinder nativeScreenBinder;

    public MainScreenDeps(
            HotspotController hotspotController,
            SyncController actionHandler,
            DeviceNetworkInfo deviceNetworkInfo,
            NotificationHelper appNotifier,
            ViewBinder nativeScreenBinder) {
        // All five checks run before any assignment, so a null argument stops construction with
        // none of the fields written; the name passed to each check is what appears in the failure
        // message.
        Intrinsics.checkNotNullParameter(hotspotController, "hotspotController");
        Intrinsics.checkNotNullParameter(actionHandler, "actionHandler");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        Intrinsics.checkNotNullParameter(appNotifier, "appNotifier");
        Intrinsics.checkNotNullParameter(nativeScreenBinder, "nativeScreenBinder");

        this.hotspotController = hotspotController;
        this.actionHandler = actionHandler;
        this.deviceNetworkInfo = deviceNetworkInfo;
        this.appNotifier = appNotifier;
        this.nativeScreenBinder = nativeScreenBinder;
    }
}
