package app.util;

/**
 * The app's string-building helpers that R8 outlined from the value classes' toString methods
 * (placed under this library-looking name): each appends the last field and the closing text.
 */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    /** prefix + value + suffix. */
    public static String k(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends an int field and the suffix to the builder and returns the whole text. */
    public static String n(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends a field and the suffix to the builder and returns the whole text. */
    public static String o(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
