/*
 * Indexes a list of AppConfig entries by name and answers AppConfigKey lookups with the stored
 * value or the key's fallback.
 */
package app.config;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

public final class ConfigMap {
    public final LinkedHashMap byName;

    public ConfigMap(List configList) {
        Intrinsics.checkNotNullParameter(configList, "configList");
        Iterable<AppConfig> configs = configList;
        // Sizes the map for the list's size, or 10 for a non-collection iterable, with a floor of
        // 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(configs, 10));
        LinkedHashMap byName = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (AppConfig appConfig : configs) {
            // A duplicate name replaces the earlier entry but keeps its insertion position.
            byName.put(appConfig.name, appConfig);
        }
        this.byName = byName;
    }

    public final Object get(AppConfigKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String name = key.name;
        Object fallback = key.fallback;
        AppConfig appConfig = (AppConfig) this.byName.get(name);
        Object value = null;
        Object stored = appConfig != null ? appConfig.value : null;
        // A missing entry and a stored null both fall back, so null is never returned over a
        // non-null fallback.
        if (stored != null) {
            value = stored;
        }
        if (value == null) {
            return fallback;
        }
        return value;
    }
}
