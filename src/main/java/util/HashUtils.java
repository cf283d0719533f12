package util;

import java.util.Objects;

/**
 * Outlined steps of the data classes' hashCode and toString: b folds an int and c any field into
 * the running hash as (hash + field's hash) * multiplier; i appends four parts.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int b(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int c(int hash, Object field, int multiplier) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }

    public static void i(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
