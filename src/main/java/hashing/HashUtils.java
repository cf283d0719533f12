/*
 * Static helpers that fold one value into a running hash, or append four pieces to a builder in
 * order.
 */
package hashing;

import java.util.Objects;

/**
 * Steps of the data classes' hashCode and toString: each folds one field into the running
 * hash as (hash + field's hash) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        // Integer.hashCode of an int is the int itself, so mixInt(2, 1, 31) gives (1 + 2) * 31 =
        // 93.
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixField(int hash, Object field, int multiplier) {
        // Objects.hashCode gives 0 for null, so a null field contributes hash * multiplier only.
        return (hash + Objects.hashCode(field)) * multiplier;
    }

    public static void appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
