// Stand-in: a minified alias of kotlin.sequences.ConstrainedOnceSequence (a sequence iterable once).
package sequences;

import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class OnceSequence<T> implements Sequence<T> {
    private final Sequence<T> once;

    public OnceSequence(Sequence<T> source) {
        this.once = SequencesKt.constrainOnce(source);
    }

    @Override
    public Iterator<T> iterator() {
        return once.iterator();
    }
}
