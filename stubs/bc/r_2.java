// Stand-in: a minified alias of Kotlin's sequence { ... } builder (kotlin.sequences.SequencesKt.iterator over a suspend block), handing on to it.
package bc;

import java.util.Iterator;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class r_2 implements Sequence {
    private final Function2 block;

    /** The block is a suspend SequenceScope.() -> Unit; each iteration runs it afresh. */
    public r_2(Function2 block) {
        this.block = block;
    }

    @Override
    public Iterator iterator() {
        return SequencesKt.iterator(block);
    }
}
