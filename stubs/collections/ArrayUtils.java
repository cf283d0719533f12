// Stand-in: a minified alias of kotlin.collections.ArraysKt (asIterable).
package collections;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> Iterable<T> asIterable(T[] array) {
        return kotlin.collections.ArraysKt.asIterable(array);
    }
}
