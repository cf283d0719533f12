/*
 * Sends the periodic report that the device is active, when that is allowed. updateLastSeen checks
 * the config flag and then the device id from DeviceIdentity. Only when both pass does it hand the
 * id to the RPC client.
 */
package app.core;

import app.config.AppConfigKeys;
import app.config.ConfigStore;
import app.config2.RpcClient;
import app.device.DeviceIdentity;
import kotlin.jvm.internal.Intrinsics;

/**
 * The last-seen report: with APP_UPDATE_LAST_SEEN_ENABLED on, tells the backend the device is
 * active (device service updateLastSeen).
 */
public final class CoreService implements presence.LastSeenService {
    public final RpcClient deviceRepository;

    public CoreService(RpcClient deviceRepository) {
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        this.deviceRepository = deviceRepository;
    }

    /** Returns true when a report was sent; false when disabled or the device id is not set. */
    @Override
    public final boolean updateLastSeen() {
        // A missing or non-Boolean config value counts as off.
        if (!Boolean.TRUE.equals(ConfigStore.get(AppConfigKeys.updateLastSeenEnabled))) {
            return false;
        }
        // Null until DeviceIdentity.initialize has run.
        String deviceId = DeviceIdentity.deviceId;
        if (deviceId == null) {
            return false;
        }
        deviceRepository.updateLastSeen(deviceId);
        return true;
    }
}
