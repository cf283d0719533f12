package app.dashboard;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

/**
 * Wraps an MMKV instance with three observable holders, all empty at construction.
 */
public final class SettingsStore {
    public final MMKV mmkv;
    public final androidx.lifecycle.b0_2 statusLive;
    public final androidx.lifecycle.b0_2 messageLive;
    public final androidx.lifecycle.b0_2 valueLive;

    public SettingsStore(MMKV mmkv) {
        // A null mmkv fails here rather than at first use.
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        this.mmkv = mmkv;
        this.statusLive = new androidx.lifecycle.b0_2();
        this.messageLive = new androidx.lifecycle.b0_2();
        this.valueLive = new androidx.lifecycle.b0_2();
    }
}
