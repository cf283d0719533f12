// Stand-in: a minified alias of Kotlin's listOf(vararg elements) (kotlin.collections.CollectionsKt), handing on to it.
package bc;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    /** A read-only list of the elements, in order. */
    public static List q(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
