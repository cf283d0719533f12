/*
 * Wraps the key-value instance carried by the config, and supplies the one-day interval and the
 * wall-clock time the location prompt compares.
 */
package app.storage;

import app.config.Config;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * The home screen's key-value store (DeferredAction kind 22 builds it lazily from a {@link Config} that
 * carries the MMKV instance). The location prompt reads and writes its keys through {@link #kv}.
 */
public final class StorageRepository {
    public final Config config;
    /** The MMKV instance the config carries. */
    public final MMKV kv;

    /** How long after the last sent location the next one is due: one day. */
    public final long intervalMs = 24L * 60 * 60 * 1000;

    public StorageRepository(Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.config = config;
        // The reference is copied once at construction, so a later change to config.storage is not
        // seen through kv.
        this.kv = config.storage;
    }

    /** The clock the location prompt measures the interval with. */
    public long currentTime() {
        // This is wall-clock time, so changing the device clock moves when the next location is
        // due.
        return System.currentTimeMillis();
    }
}
