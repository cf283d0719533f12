/*
 * Writes a short device description to a Logger, one line per fact, in a fixed order. The order is
 * app version, Android release and API level, maker and model, then network name and IP from
 * DeviceNetworkInfo. A version that cannot be read is logged empty, while an unknown network name
 * or IP is left out.
 */
package app.dashboard;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.connectivity.DeviceNetworkInfo;
import app.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Seeds an empty log with the device's description: app version, Android version and
 * device model, the active network's name and the local IP address.
 */
public final class DeviceInfoLogger {
    public final Application application;
    public final DeviceNetworkInfo deviceNetworkInfo;

    public DeviceInfoLogger(Application application, DeviceNetworkInfo deviceNetworkInfo) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(deviceNetworkInfo, "deviceNetworkInfo");
        this.application = application;
        this.deviceNetworkInfo = deviceNetworkInfo;
    }

    /** Writes the device lines to the log. */
    public final void initialize(Logger logger) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        String versionName;
        try {
            // Any failure here, such as the package lookup throwing, leaves the version empty
            // instead of stopping the log.
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionName = info.versionName != null ? info.versionName : "";
        } catch (Exception e) {
            versionName = "";
        }
        logger.log("App: " + versionName);
        // For example "Android: 13 (API 33)".
        logger.log("Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")");
        logger.log("Device: " + Build.MANUFACTURER + " " + Build.MODEL);
        String network = deviceNetworkInfo.readNetworkName();
        // Offline gives an empty name, so no Network line is written.
        if (!network.isEmpty()) {
            logger.log("Network: " + network);
        }
        String ip = deviceNetworkInfo.readIpAddress();
        if (!ip.isEmpty()) {
            logger.log("IP: " + ip);
        }
    }
}
