/*
 * Gives the server-profile list together with a freshness flag, and the currently selected
 * profile. setUpdatePending lets callers force the next list read to go to the backend.
 */
package app.repository;

import app.entity.ConfigModel;

/** The server profiles and the one the user picked. */
public interface ConfigRepository {
    /** With cached true the stored list is used while no update is pending. */
    ConfigResult getConfigs(boolean cached);

    /** The selected profile (MMKV "current_config_id:v1"), or null when none is selected or known. */
    ConfigModel getCurrentConfig();

    /** The selected profile (ConnectionStarter's form); same as {@link #getCurrentConfig}. */
    default ConfigModel currentConfig() {
        // Can return null, so callers must handle the case where nothing is selected under either
        // method name.
        return getCurrentConfig();
    }

    /** Marks the stored list stale, so the next read asks the backend. */
    void setUpdatePending(boolean pending);
}
