/*
 * Pairs a profile list with a flag telling whether it was freshly fetched, and gives value
 * equality, hashing and text over both fields.
 */
package app.repository;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * The server profiles a repository read, and whether they came fresh from the backend
 * ({@link #updated}) rather than from the cache alone.
 */
public final class ConfigResult {
    public final ArrayList configs;
    public final boolean updated;

    public ConfigResult(ArrayList configs, boolean updated) {
        // A null list fails here with an exception naming "configs", so configs is never null
        // afterwards.
        Intrinsics.checkNotNullParameter(configs, "configs");
        this.configs = configs;
        this.updated = updated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConfigResult)) {
            return false;
        }
        ConfigResult result = (ConfigResult) other;
        // Checks the cheap flag first, then compares the lists element by element through
        // ArrayList.equals.
        return updated == result.updated && configs.equals(result.configs);
    }

    @Override
    public int hashCode() {
        // Example: an empty list (hash 1) with updated true gives 1 * 31 + 1231 = 1262.
        return configs.hashCode() * 31 + Boolean.hashCode(updated);
    }

    @Override
    public String toString() {
        return "ConfigResult(configs=" + configs + ", updated=" + updated + ")";
    }
}
