package app.dashboard;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

/**
 * Wraps an MMKV instance with three observable holders, all empty at construction.
 */
public final class SettingsStore {
    public final MMKV mmkv;
    public final androidx.lifecycle.MutableLiveData statusLive;
    public final androidx.lifecycle.MutableLiveData messageLive;
    public final androidx.lifecycle.MutableLiveData valueLive;

    public SettingsStore(MMKV mmkv) {
        // A null mmkv fails here rather than at first use.
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        this.mmkv = mmkv;
        this.statusLive = new androidx.lifecycle.MutableLiveData();
        this.messageLive = new androidx.lifecycle.MutableLiveData();
        this.valueLive = new androidx.lifecycle.MutableLiveData();
    }
}
