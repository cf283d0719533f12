// Stand-in: a minified alias of kotlin.sequences' SequenceBuilderIterator (the iterator a lazily built sequence hands out).
package sequences;

import java.util.Iterator;

public interface SequenceIterator<T> extends Iterator<T> {
}
