/*
 * Singleton ReloadRequest keyed "cdn"; every instance is equal to every other and shares one fixed
 * hash code.
 */
package app.dashboard;

public final class CdnKey implements ReloadRequest {
    public static final CdnKey INSTANCE = new CdnKey();

    @Override
    public String getKey() {
        return "cdn";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // No fields to compare, so any CdnKey matches.
        if (!(other instanceof CdnKey)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 158474902;
    }

    @Override
    public String toString() {
        return "Cdn";
    }
}
