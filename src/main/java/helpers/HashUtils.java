package helpers;

import java.util.Objects;

/** Outlined steps of the data classes' hashCode: (hash + field's hash) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, Object field, int multiplier) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }
}
