// Stand-in: a minified alias of Kotlin's kotlin.Pair (a final class, so held and handed on through toPair()).
package ac;

import kotlin.Pair;

public final class h_2 {
    public final Object first;
    public final Object second;

    public h_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /** Pair.getFirst(): the first value. */
    public Object getFirst() {
        return first;
    }

    /** Pair.getSecond(): the second value. */
    public Object getSecond() {
        return second;
    }

    /** The real kotlin.Pair of the two values, for kotlin.collections.MapsKt (mapOf, putAll). */
    public Pair<Object, Object> toPair() {
        return new Pair<>(first, second);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && toPair().equals(((h_2) other).toPair());
    }

    @Override
    public int hashCode() {
        return toPair().hashCode();
    }

    @Override
    public String toString() {
        return toPair().toString();
    }
}
