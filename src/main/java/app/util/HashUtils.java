package app.util;

import java.util.Objects;

/** Outlined step of the data classes' hashCode: (hash + field's hash) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, Object field, int multiplier) {
        return (hash + Objects.hashCode(field)) * multiplier;
    }
}
