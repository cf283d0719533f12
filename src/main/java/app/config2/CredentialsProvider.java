/*
 * Wraps an MMKV store to hand out the saved username, password and uuid as a User, both through
 * its own getters and through the ValueSource interface; it only reads.
 */
package app.config2;

import app.data.ValueSource;
import app.entity.User;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads the user's credentials from MMKV under "username", "password" and "uuid". Writers
 * (UserViewModel.saveUser) store the three keys through {@link #mmkv} directly.
 */
public final class CredentialsProvider implements ValueSource {
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PASSWORD = "password";
    public static final String KEY_UUID = "uuid";

    public final MMKV mmkv;

    public CredentialsProvider(MMKV mmkv) {
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        this.mmkv = mmkv;
    }

    /** The saved credentials; a key never written reads as null. */
    public final User get() {
        // Each key is decoded on its own, so a partly saved set gives a User with some fields null
        // and others filled.
        return new User(mmkv.decodeString(KEY_USERNAME), mmkv.decodeString(KEY_PASSWORD), mmkv.decodeString(KEY_UUID));
    }

    /** ConnectionStarter's form of {@link #get}. */
    public final User getCredentials() {
        return get();
    }

    @Override
    public Object provide() {
        return get();
    }
}
