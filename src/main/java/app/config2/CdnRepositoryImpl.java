/*
 * Keeps just the CDN pending flag, persisted in MMKV so it outlasts a restart; subclasses supply
 * the actual list loading.
 */
package app.config2;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored side of the CDN repository: the MMKV store ({@link #dataSource}) that holds the
 * cached list and the "update pending" flag an FCM CDN_UPDATE sets. {@link RemoteCdnRepository}
 * adds the backend.
 */
public abstract class CdnRepositoryImpl implements app.data.CdnRepository {
    public static final String KEY_PENDING = "cdns_update_pending:v1";

    public final MMKV dataSource;

    protected CdnRepositoryImpl(MMKV dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final void setUpdatePending(boolean pending) {
        dataSource.putBoolean(KEY_PENDING, pending);
    }

    /** True while an announced update has not been fetched yet. */
    public final boolean isUpdatePending() {
        // When nothing was ever written under the key, the answer is false and the cache counts as
        // current.
        return dataSource.getBoolean(KEY_PENDING, false);
    }
}
