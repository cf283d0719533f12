// Stand-in: a minified alias of kotlin.io's LinesSequence (the lines of a BufferedReader as a Sequence).
package collections;

import java.io.BufferedReader;
import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class ReaderLines implements Sequence<String> {
    public final int kind;
    public final BufferedReader reader;

    public ReaderLines(int kind, BufferedReader reader) {
        this.kind = kind;
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return kotlin.io.TextStreamsKt.lineSequence(reader).iterator();
    }
}
