/*
 * Pairs a text label with its fallback string, compared and hashed on both fields.
 */
package app.config;

import kotlin.jvm.internal.Intrinsics;

public final class AppTextKey {
    public final String fallback;
    public final String label;

    public AppTextKey(String label, String fallback) {
        this.label = label;
        this.fallback = fallback;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppTextKey)) {
            return false;
        }
        AppTextKey appTextKey = (AppTextKey) obj;
        if (!Intrinsics.areEqual(this.label, appTextKey.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fallback, appTextKey.fallback)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so hashing needs a non-null label and fallback; the result
        // is h(fallback) + 31 * h(label).
        return this.fallback.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public String toString() {
        String label = this.label;
        String fallback = this.fallback;
        return "AppTextKey(label=" + label + ", fallback=" + fallback + ")";
    }
}
