// Stand-in: a minified alias of Kotlin's collection map helpers (kotlin.collections.MapsKt), handing on to them.
package bc;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    /** The initial capacity of a hash map meant to hold the given number of entries. */
    public static int r(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** mapOf(pair): a read-only map of one entry. */
    public static Map s(ac.h_2 pair) {
        return MapsKt.mapOf(toPair(pair));
    }

    /** mapOf(vararg pairs): a read-only map keeping the pairs' order; a later key wins. */
    public static Map t(ac.h_2... pairs) {
        LinkedHashMap map = new LinkedHashMap(r(pairs.length));
        w(pairs, map);
        return map;
    }

    /** Map.putAll(pairs): puts every pair into the map, in order. */
    public static void w(ac.h_2[] pairs, Map map) {
        for (ac.h_2 pair : pairs) {
            Pair real = pair.toPair();
            map.put(real.getFirst(), real.getSecond());
        }
    }

    private static Pair toPair(ac.h_2 pair) {
        return pair.toPair();
    }
}
