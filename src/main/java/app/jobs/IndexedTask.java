/*
 * Sends a DeviceLogin for the current device and username through the device repository's blocking
 * stub, then writes the name into the sync manager's preferences. Because the write comes after
 * the send, the name is stored only when the send returned without throwing. Without a device id,
 * nothing is sent and nothing is stored.
 */
package app.jobs;

import android.util.Log;

import app.dashboard.DeviceSyncManager;
import app.device.DeviceIdentity;
import app.device.DeviceLogin;

/**
 * Background job of the session side effects (ViewActionRef kind 11); index 20 saves the
 * connected username on the device service and, once saved, remembers it in
 * CURRENT_USERNAME_SAVE_IN_SERVER so the next connect with the same name sends nothing.
 */
public final class IndexedTask implements kotlin.jvm.functions.Function0<Object> {
    public final DeviceSyncManager sync;
    public final int index;
    public final String username;

    public IndexedTask(DeviceSyncManager sync, int index, String username) {
        this.sync = sync;
        this.index = index;
        this.username = username;
    }

    @Override
    public final Object invoke() {
        // Only index 20 has a body, so any other index fails loudly at run time instead of doing
        // nothing.
        if (index != 20) {
            throw new IllegalStateException("Unknown IndexedTask index " + index);
        }
        String deviceId = DeviceIdentity.deviceId;
        // With no device id there is nothing to key the request on, so the job ends with Unit.
        if (deviceId == null) {
            return kotlin.Unit.INSTANCE;
        }
        try {
            DeviceLogin request = DeviceLogin.newBuilder()
                    .setDeviceId(deviceId)
                    .setUsername(username)
                    .build();
            sync.dependencies.deviceRepository.getStub().saveLogin(request);
            sync.prefs.encode("CURRENT_USERNAME_SAVE_IN_SERVER", username);
        } catch (RuntimeException e) {
            // A RuntimeException from building, sending or storing is logged as a warning and not
            // rethrown, so the job still returns Unit.
            Log.w("IndexedTask", "saveLogin failed", e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
