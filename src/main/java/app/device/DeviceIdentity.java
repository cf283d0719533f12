/*
 * Gives the app one device id that stays the same across launches. initialize picks it once from
 * MMKV, ANDROID_ID or a new UUID and saves it. It then publishes the id in the volatile deviceId
 * field, which other code, such as CoreService's report, reads.
 */
package app.device;

import android.content.Context;
import android.provider.Settings;

import com.tencent.mmkv.MMKV;

import java.util.UUID;

/**
 * The device's id, set once at application start by {@link #initialize(Context, MMKV)} and read
 * everywhere else through {@link #deviceId}.
 */
public final class DeviceIdentity {
    /** Kept so the id survives a reinstall-free restart even where ANDROID_ID is not available. */
    public static final String KEY_DEVICE_ID = "device_id";

    /** Null until initialize ran. */
    public static volatile String deviceId;

    private DeviceIdentity() {
    }

    /**
     * Uses the stored id if there is one, else Settings.Secure.ANDROID_ID, else a random UUID, and
     * stores the result in MMKV.
     */
    public static synchronized String initialize(Context context, MMKV mmkv) {
        // Runs under the class lock, so two first calls cannot store different ids.
        String id = mmkv.decodeString(KEY_DEVICE_ID);
        // An empty stored string counts as missing.
        if (id == null || id.isEmpty()) {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (id == null || id.isEmpty()) {
                id = UUID.randomUUID().toString();
            }
            // Written only when a new id was picked, so this method never replaces a stored id.
            mmkv.encode(KEY_DEVICE_ID, id);
        }
        deviceId = id;
        return id;
    }
}
