/*
 * Pairs an MMKV key-value store with three LiveData channels for reload, notification and feedback
 * events. The channels start without a value; other code posts to and observes them.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;
import com.tencent.mmkv.MMKV;

public final class SettingsStore {
    public final MMKV mmkv;
    public final androidx.lifecycle.MutableLiveData reloadEvents;
    public final androidx.lifecycle.MutableLiveData notificationEvents;
    public final androidx.lifecycle.MutableLiveData feedbackEvents;

    public SettingsStore(MMKV mmkv) {
        Intrinsics.checkNotNullParameter(mmkv, "mmkv");
        this.mmkv = mmkv;
        this.reloadEvents = new androidx.lifecycle.MutableLiveData();
        this.notificationEvents = new androidx.lifecycle.MutableLiveData();
        this.feedbackEvents = new androidx.lifecycle.MutableLiveData();
    }
}
