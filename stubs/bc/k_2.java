// Stand-in: a minified alias of Kotlin's iterable helpers (kotlin.collections.CollectionsKt), handing on to them.
package bc;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class k_2 {
    private k_2() {
    }

    /** MutableCollection.addAll(elements): adds every element to the target; true if it changed. */
    public static boolean B(Iterable elements, Collection target) {
        return CollectionsKt.addAll(target, elements);
    }

    /** Iterable.asSequence(): a lazy sequence over the elements. */
    public static Sequence C(Iterable elements) {
        return CollectionsKt.asSequence(elements);
    }

    /** Iterable.toList(): a read-only copy of the elements. */
    public static List D(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    /** List.first(): the first element; an empty list throws NoSuchElementException. */
    public static Object E(List elements) {
        return CollectionsKt.first(elements);
    }

    /**
     * Iterable.joinToString(separator, prefix, postfix, transform) with Kotlin's default-argument
     * mask: bit 1 separator (", "), 2 prefix (""), 4 postfix (""), 32 transform (none) take their
     * default when set; limit and truncation keep theirs (no limit).
     */
    public static String I(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, -1, "...", transform);
    }
}
