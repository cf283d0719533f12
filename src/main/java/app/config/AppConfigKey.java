/*
 * Describes a configuration lookup: the entry name to find, the kind of value it holds and the
 * fallback returned when ConfigMap has no non-null value under that name. Instances are compared
 * and hashed on all three fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigKey {
    public final Object fallback;
    public final ConfigKind kind;
    public final String name;

    public AppConfigKey(String name, ConfigKind kind, Object fallback) {
        this.name = name;
        this.kind = kind;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfigKey)) {
            return false;
        }
        AppConfigKey appConfigKey = (AppConfigKey) obj;
        if (!Intrinsics.areEqual(this.name, appConfigKey.name)) {
            return false;
        }
        // kind is an enum constant, so an identity comparison is enough.
        if (this.kind != appConfigKey.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallback, appConfigKey.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is ((h(name) * 31) + h(kind)) * 31 + h(fallback); name and kind must be
        // non-null, while a null fallback contributes 0.
        int hashCode = ((this.name.hashCode() * 31) + this.kind.hashCode()) * 31;
        Object fallback = this.fallback;
        return hashCode + (fallback == null ? 0 : fallback.hashCode());
    }

    @Override
    public String toString() {
        String name = this.name;
        ConfigKind kind = this.kind;
        Object fallback = this.fallback;
        return "AppConfigKey(name=" + name + ", kind=" + kind + ", fallback=" + fallback + ")";
    }
}
