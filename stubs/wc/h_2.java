// Stand-in: a minified alias of Kotlin's Sequence.map (kotlin.sequences.SequencesKt), handing on to it.
package wc;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class h_2 {
    private h_2() {
    }

    /** A lazy sequence of the transform's result for each element. */
    public static Sequence m(Sequence source, Function1 transform) {
        return SequencesKt.map(source, transform);
    }
}
