/*
 * Holds one stored configuration entry as a name, a type string and an untyped value in final
 * fields; ConfigMap indexes these entries by name, and equality and hashing cover all three
 * fields.
 */
package app.config;

import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppConfig {
    public final String name;
    public final String type;
    public final Object value;

    public AppConfig(String name, String type, Object value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppConfig)) {
            return false;
        }
        AppConfig appConfig = (AppConfig) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields compare without throwing.
        if (!Intrinsics.areEqual(this.name, appConfig.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, appConfig.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, appConfig.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // name is dereferenced directly, so hashing needs a non-null name; a null value below adds
        // 0.
        int hash = HashUtils.mixField(this.name.hashCode() * 31, this.type, 31);
        Object value = this.value;
        return hash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        String name = this.name;
        String type = this.type;
        Object value = this.value;
        return "AppConfig(name=" + name + ", type=" + type + ", value=" + value + ")";
    }
}
