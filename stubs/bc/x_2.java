// Stand-in: a minified alias of Kotlin's collection map helpers (kotlin.collections.MapsKt), handing on to them.
package bc;

import kotlin.collections.MapsKt;

public final class x_2 {
    private x_2() {
    }

    /** The initial capacity of a hash map meant to hold the given number of entries. */
    public static int r(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
