// Stand-in: a minified alias of Kotlin's kotlin.collections.MapsKt.mapOf(vararg pairs), handing on to it.
package app.collections;

import java.util.Map;

import app.core.KeyValue;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class Maps {
    private Maps() {
    }

    public static Map<Object, Object> of(KeyValue... entries) {
        Pair[] pairs = new Pair[entries.length];
        for (int i = 0; i < entries.length; i++) {
            pairs[i] = entries[i].toPair();
        }
        return MapsKt.mapOf(pairs);
    }
}
