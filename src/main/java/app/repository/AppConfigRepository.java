/*
 * Declares how the remote app settings are loaded and marked stale. reload and refresh are default
 * wrappers around getAppConfig, so an implementation supplies just the load and the stale flag.
 */
package app.repository;

import app.config.ConfigMap;

/** The remote app settings that theme and steer the app (app.config.ConfigStore). */
public interface AppConfigRepository {
    /**
     * Loads the settings (from the cache when cached is true and no update is pending, else from
     * the backend) and publishes them to ConfigStore.cache.
     */
    ConfigMap getAppConfig(boolean cached);

    /** Marks the stored settings stale, so the next read asks the backend. */
    void setUpdatePending(boolean pending);

    /**
     * Reloads the settings, from the cache when cached is true, else from the backend (the
     * screens' "reload" step after an APP_CONFIG_UPDATE); same as {@link #getAppConfig}.
     */
    default void reload(boolean cached) {
        // The returned map is discarded; the effect callers depend on is the publishing to
        // ConfigStore.cache that getAppConfig does.
        getAppConfig(cached);
    }

    /** Reloads the settings from the backend. */
    default void refresh() {
        // Same as reload(false).
        getAppConfig(false);
    }
}
