package app.bridge;

import android.webkit.JavascriptInterface;

import app.device.DeviceIdentity;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdBridge {

    @JavascriptInterface
    public final String execute() {
        // Retrieve the unique device identifier.
        String b = DeviceIdentity.deviceId;
        if (b != null) {
            // If the deviceId is not null, return it.
            return b;
        } else {
            // The deviceId has not been initialized yet.
            Intrinsics.throwUninitializedPropertyAccessException("deviceId");
            throw null;
        }
    }
}
