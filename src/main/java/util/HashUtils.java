package util;

import java.util.Objects;

/**
 * Shared steps of the data classes' hashCode and toString: hashInt folds an int and hashField any
 * field into the running hash as (hash + field's hash) * multiplier; appendAll appends four parts.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashField(int hash, Object field, int multiplier) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }

    public static void appendAll(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
