package androidx.datastore.preferences.protobuf;

/**
 * R8 holder of moved static methods (not DataStore): the string-building tails that the app's
 * toString methods share.
 */
public final class d_2 {
    private d_2() {
    }

    /** prefix + value + suffix. */
    public static String k(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends the int and the suffix to the builder and returns its text. */
    public static String n(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Appends the string and the suffix to the builder and returns its text. */
    public static String o(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
