// Stand-in: a minified alias of Kotlin's collection helpers (kotlin.collections.CollectionsKt), handing on to them.
package bc;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** The collection's size, or the given default when the iterable is not a collection. */
    public static int z(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
