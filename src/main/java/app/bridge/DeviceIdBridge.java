/*
 * Hands the shared static DeviceIdentity.deviceId to WebView JavaScript; nothing here computes the
 * identifier, so that field must be assigned before the page calls execute.
 */
package app.bridge;

import android.webkit.JavascriptInterface;

import app.device.DeviceIdentity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdBridge {

    @JavascriptInterface
    public final String execute() {
        // Retrieve the unique device identifier.
        String deviceId = DeviceIdentity.deviceId;
        // A null field means it was never assigned, and the Kotlin intrinsic below then throws
        // UninitializedPropertyAccessException naming "deviceId", so JavaScript never receives
        // null.
        if (deviceId != null) {
            // If the deviceId is not null, return it.
            return deviceId;
        } else {
            // The deviceId has not been initialized yet.
            Intrinsics.throwUninitializedPropertyAccessException("deviceId");
            throw null;
        }
    }
}
