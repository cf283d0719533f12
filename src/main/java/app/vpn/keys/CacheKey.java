/*
 * Combines two key parts and a tag into one value for equality lookups, computing the hash once in
 * the constructor and returning it from hashCode.
 */
package app.vpn.keys;

import java.util.Arrays;

import event.Equality;
import primary.PrimaryKeyPart;
import secondary.SecondaryKeyPart;

public final class CacheKey {
    public final PrimaryKeyPart primary;
    public final SecondaryKeyPart secondary;
    public final String tag;
    public final int hash;

    public CacheKey(PrimaryKeyPart primary, SecondaryKeyPart secondary, String tag) {
        this.primary = primary;
        this.secondary = secondary;
        this.tag = tag;
        // Arrays.hashCode gives 0 for null elements and folds as ((31 + h(primary)) * 31 +
        // h(secondary)) * 31 + h(tag); the cached value stays in step with equals only while the
        // parts' own hashes do not change.
        this.hash = Arrays.hashCode(new Object[]{primary, secondary, tag});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CacheKey)) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        return Equality.areEqual(this.primary, cacheKey.primary) && Equality.areEqual(this.secondary, cacheKey.secondary) && Equality.areEqual(this.tag, cacheKey.tag);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
