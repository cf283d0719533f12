package app.config;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * Name-indexed view of a config list, in the order the list gives. Lookups fall back to the key's
 * own default.
 */
public final class ConfigMap {
    public final LinkedHashMap byName;

    public ConfigMap(List list) {
        Intrinsics.checkNotNullParameter(list, "configList");
        Iterable<AppConfig> iterable = list;
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // The starting capacity is never below 16.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (AppConfig appConfig : iterable) {
            // A duplicate name replaces the earlier entry's value but keeps its original position
            // in the iteration order.
            linkedHashMap.put(appConfig.name, appConfig);
        }
        this.byName = linkedHashMap;
    }

    /**
     * Returns the stored value for key.name. The fallback is returned when the name is missing or
     * its value is null, so a stored null can never override a default.
     */
    public final Object get(AppConfigKey appConfigKey) {
        Intrinsics.checkNotNullParameter(appConfigKey, "key");
        String str = appConfigKey.name;
        Object obj = appConfigKey.fallback;
        AppConfig appConfig = (AppConfig) this.byName.get(str);
        Object obj2 = null;
        Object obj3 = appConfig != null ? appConfig.value : null;
        if (obj3 != null) {
            obj2 = obj3;
        }
        if (obj2 == null) {
            return obj;
        }
        return obj2;
    }
}
