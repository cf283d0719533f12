// Stand-in for the MMKV key-value store (its native library does not load on a JVM): the same
// calls the app makes, under MMKV's own names, on a properties file kept under the app's files dir.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public final class MMKV {
    private static File rootDir;
    private static MMKV defaultInstance;

    private final File file;
    private final Properties values = new Properties();

    /**
     * This stub reads the whole properties file once, when the store is first opened, and keeps
     * the values in memory; real MMKV instead works on memory-mapped files through its native
     * library.
     */
    private MMKV(File file) {
        this.file = file;
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                values.load(in);
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    /** Sets the store's folder under the app's files dir; returns its path. */
    public static synchronized String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        if (!dir.equals(rootDir)) {
            rootDir = dir;
            defaultInstance = null;
        }
        return dir.getAbsolutePath();
    }

    /** The default store. */
    public static synchronized MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        if (defaultInstance == null) {
            defaultInstance = new MMKV(new File(rootDir, "mmkv.default"));
        }
        return defaultInstance;
    }

    public synchronized boolean getBoolean(String key, boolean defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public synchronized long getLong(String key, long defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Long.parseLong(value);
    }

    public synchronized int getInt(String key, int defaultValue) {
        String value = values.getProperty(key);
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    /** The int under key, or the default. */
    public int decodeInt(String key, int defaultValue) {
        return getInt(key, defaultValue);
    }

    /** The string under key, or null. */
    public synchronized String decodeString(String key) {
        return values.getProperty(key);
    }

    public MMKV putBoolean(String key, boolean value) {
        write(key, String.valueOf(value));
        return this;
    }

    public MMKV putLong(String key, long value) {
        write(key, String.valueOf(value));
        return this;
    }

    public MMKV putInt(String key, int value) {
        write(key, String.valueOf(value));
        return this;
    }

    /** Stores the string under key (null removes it). */
    public boolean encode(String key, String value) {
        write(key, value);
        return true;
    }

    /** Removes the value under key. */
    public void removeValueForKey(String key) {
        write(key, null);
    }

    /**
     * Each change rewrites the whole properties file, and a failed write throws
     * IllegalStateException. In real MMKV, a write updates its memory-mapped file instead.
     */
    private synchronized void write(String key, String value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.setProperty(key, value);
        }
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("cannot write " + file, e);
        }
    }
}
