/*
 * Singleton ReloadRequest keyed "app_config"; all instances compare equal and share one fixed
 * hash, so they act as one request.
 */
package app.dashboard;

public final class AppConfigKey implements ReloadRequest {
    public static final AppConfigKey INSTANCE = new AppConfigKey();

    @Override
    public String getKey() {
        return "app_config";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // With no fields, any AppConfigKey equals this one.
        if (!(other instanceof AppConfigKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -684884884;
    }

    @Override
    public String toString() {
        return "AppConfig";
    }
}
