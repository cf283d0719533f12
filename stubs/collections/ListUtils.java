// Stand-in: a minified alias of Kotlin's collection helpers (kotlin.collections.CollectionsKt), handing on to them.
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    /** Iterable.toCollection(destination): adds every element of source to destination. */
    public static <C extends Collection<Object>> C addAll(Iterable<?> source, C destination) {
        return (C) CollectionsKt.toCollection((Iterable<Object>) source, destination);
    }

    /** Iterable.toList(). */
    public static List toList(Iterable<?> source) {
        return CollectionsKt.toList(source);
    }

    /** Collection.plus(Iterable) as a new ArrayList: the first elements, then the second. */
    public static ArrayList plus(Iterable<?> first, Iterable<?> second) {
        ArrayList result = new ArrayList();
        CollectionsKt.addAll(result, (Iterable<Object>) first);
        CollectionsKt.addAll(result, (Iterable<Object>) second);
        return result;
    }

    /** The collection's size, or the given default when the iterable is not a collection. */
    public static int capacity(Iterable<?> source, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(source, defaultSize);
    }
}
