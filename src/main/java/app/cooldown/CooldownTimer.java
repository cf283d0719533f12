/*
 * Reads a cooldown length in seconds from the default MMKV store under "cooldown_seconds", falling
 * back to 240, and formats it as hours, minutes and seconds.
 */
package app.cooldown;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

public final class CooldownTimer {
    public final MMKV store;
    public final String key;
    public final int defaultCooldown;

    public CooldownTimer() {
        this.store = MMKV.defaultMMKV();
        this.key = "cooldown_seconds";
        this.defaultCooldown = 240;
    }

    /**
     * Each field rereads the store. Example: 3725 seconds gives 01:02:05, and the default 240
     * gives 00:04:00.
     */
    public final String formatRemaining() {
        return String.format(
            Locale.ENGLISH,
            "%02d:%02d:%02d",
            (getRemainingSeconds() / 3600),
            (getRemainingSeconds() % 3600 / 60),
            (getRemainingSeconds() % 60)
        );
    }

    public final int getRemainingSeconds() {
        return this.store.decodeInt(this.key, this.defaultCooldown);
    }
}
