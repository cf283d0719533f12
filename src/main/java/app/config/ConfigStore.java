/*
 * Holds one global ObservableValue wrapping a ConfigMap that starts empty; get resolves a key
 * against the map it currently holds, so the initial empty map yields each key's fallback.
 */
package app.config;

import app.profile.ObservableValue;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();
    public static final ObservableValue cache = new ObservableValue(new ConfigMap(kotlin.collections.CollectionsKt.emptyList()));

    public static Object get(AppConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return ((ConfigMap) cache.get()).get(key);
    }
}
