/*
 * Immutable pair of device id and network summary passed to RpcClient.saveDevice, with value-based
 * equality so two inputs holding the same strings compare equal.
 */
package app.config2;

import kotlin.jvm.internal.Intrinsics;

/**
 * What the app sends when it registers the device: its id and a summary of its network.
 */
public final class SaveDeviceInput {
    public final String deviceId;
    public final String networkInfo;

    public SaveDeviceInput(String deviceId, String networkInfo) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(networkInfo, "networkInfo");
        this.deviceId = deviceId;
        this.networkInfo = networkInfo;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaveDeviceInput)) {
            return false;
        }
        SaveDeviceInput input = (SaveDeviceInput) other;
        // The constructor rejects null for both fields, so equals and hashCode can call their
        // methods without null checks.
        return deviceId.equals(input.deviceId) && networkInfo.equals(input.networkInfo);
    }

    @Override
    public int hashCode() {
        // deviceId's hash times 31 plus networkInfo's hash, built from the same two fields equals
        // compares, which keeps the two consistent.
        return deviceId.hashCode() * 31 + networkInfo.hashCode();
    }

    @Override
    public String toString() {
        return "SaveDeviceInput(deviceId=" + deviceId + ", networkInfo=" + networkInfo + ")";
    }
}
