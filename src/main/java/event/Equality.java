/*
 * Two nulls count as equal; otherwise the first argument's equals decides.
 */
package event;

/** Null-safe equality of key parts. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
