/*
 * Holds the schema version a store works with, fixed at construction and 1 by default, and a
 * mutable MMKV storage field that is set afterwards.
 */
package app.config;

import com.tencent.mmkv.MMKV;

/**
 * Settings handed to a store: the schema version it works with and the key-value storage it
 * keeps its data in.
 */
public final class Config {
    public final int version;
    public MMKV storage;

    public Config() {
        this(1);
    }

    public Config(int version) {
        this.version = version;
    }
}
