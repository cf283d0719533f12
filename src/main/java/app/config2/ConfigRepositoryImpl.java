/*
 * Holds the MMKV-backed state shared by the server-profile repository: the store given by the
 * subclass, the keys for the selected profile and the pending-update flag, and thin aliases so
 * different callers can use their own method names. Subclasses supply getConfigs and
 * getCurrentConfig, and getConfig forwards to the latter.
 */
package app.config2;

import app.entity.ConfigModel;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored side of the server-profile repository: the MMKV store ({@link #dataSource}) that
 * holds the cached list, the user's pick ({@link #KEY_CURRENT}, written by
 * CategoryViewModel.selectConfig) and the "update pending" flag an FCM CONFIG_UPDATE sets.
 * {@link FilteredConfigRepository} adds the backend.
 */
public abstract class ConfigRepositoryImpl implements app.data.ConfigRepository {
    public static final String KEY_CURRENT = "current_config_id:v1";
    /**
     * FilteredConfigRepository.getConfigs sets this back to false after a successful fetch, so one
     * pending update forces exactly one backend round, even for callers that ask for cached data.
     */
    public static final String KEY_PENDING = "configs_update_pending:v1";

    public final MMKV dataSource;

    protected ConfigRepositoryImpl(MMKV dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final void setUpdatePending(boolean pending) {
        dataSource.putBoolean(KEY_PENDING, pending);
    }

    /** ActionTask's form of {@link #setUpdatePending}. */
    public final void setRefreshPending(boolean pending) {
        setUpdatePending(pending);
    }

    /** True while an announced update has not been fetched yet. */
    public final boolean isUpdatePending() {
        // A key never written reads as false, so the cache is bypassed only after an explicit
        // setUpdatePending(true).
        return dataSource.getBoolean(KEY_PENDING, false);
    }

    /** The main screen's form of {@link #getCurrentConfig}. */
    public final ConfigModel getConfig() {
        return getCurrentConfig();
    }
}
