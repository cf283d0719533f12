/*
 * Holds only the persisted pending flag for categories; the loading belongs to subclasses. The
 * flag lives in MMKV, so it survives restarts until setUpdatePending(false) is called.
 */
package app.config2;

import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored side of the category repository: the MMKV store ({@link #dataSource}) that holds the
 * cached list and the "update pending" flag an FCM CATEGORY_UPDATE sets. {@link RemoteCategoryRepository}
 * adds the backend.
 */
public abstract class CategoryRepositoryImpl implements app.data.CategoryRepository {
    public static final String KEY_PENDING = "categories_update_pending:v1";

    public final MMKV dataSource;

    protected CategoryRepositoryImpl(MMKV dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.dataSource = dataSource;
    }

    @Override
    public final void setUpdatePending(boolean pending) {
        dataSource.putBoolean(KEY_PENDING, pending);
    }

    /** True while an announced update has not been fetched yet. */
    public final boolean isUpdatePending() {
        // A key that was never written reads as false, so a fresh install starts with no pending
        // update.
        return dataSource.getBoolean(KEY_PENDING, false);
    }
}
