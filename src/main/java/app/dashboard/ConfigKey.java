/*
 * Singleton ReloadRequest keyed "config"; all instances compare equal and share a fixed hash, so
 * duplicates collapse into one request.
 */
package app.dashboard;

public final class ConfigKey implements ReloadRequest {
    public static final ConfigKey INSTANCE = new ConfigKey();

    @Override
    public String getKey() {
        return "config";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any ConfigKey is equal here, since the class has no state.
        if (!(other instanceof ConfigKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 967007289;
    }

    @Override
    public String toString() {
        return "Config";
    }
}
