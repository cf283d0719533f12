// Stand-in: a minified alias of Kotlin's kotlin.Pair (a final class, so held and handed on through toPair()).
package app.core;

import kotlin.Pair;

public final class KeyValue {
    public final Object key;
    public final Object value;

    public KeyValue(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    public Pair<Object, Object> toPair() {
        return new Pair<>(key, value);
    }
}
