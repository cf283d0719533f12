/*
 * Holds the last steps of the value classes' toString bodies. They either join three pieces or
 * finish a StringBuilder the caller has already filled.
 */
package app.util;

/**
 * Shared steps of the value classes' toString methods: each appends the last field and the
 * closing text.
 */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    /** prefix + value + suffix. */
    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends a field and the suffix to the builder and returns the whole text. */
    public static String appendLast(StringBuilder builder, Object value, String suffix) {
        // Appends to the caller's builder in place, so the builder holds the full text afterwards
        // as well.
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
