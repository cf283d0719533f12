/*
 * A key part that is compared and hashed by its name alone.
 */
package primary;

/** First part of a CacheKey: a named value. */
public final class PrimaryKeyPart {
    public final String name;

    public PrimaryKeyPart(String name) {
        this.name = name;
    }

    /**
     * name must be non-null, because equals and hashCode call it directly.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof PrimaryKeyPart && name.equals(((PrimaryKeyPart) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
