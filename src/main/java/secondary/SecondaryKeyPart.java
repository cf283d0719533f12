/*
 * A key part that is compared and hashed by its variant number alone.
 */
package secondary;

/** Second part of a CacheKey: a numbered variant. */
public final class SecondaryKeyPart {
    public final int variant;

    public SecondaryKeyPart(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SecondaryKeyPart && variant == ((SecondaryKeyPart) other).variant;
    }

    /**
     * The variant is its own hash, so parts with equal variants always share a hash.
     */
    @Override
    public int hashCode() {
        return variant;
    }
}
