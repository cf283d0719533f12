/*
 * Stores a coroutine context as a left-leaning chain in which each node adds one element to
 * everything before it. Lookups walk from the newest element leftward, fold visits elements oldest
 * first, and removal rebuilds only the nodes in front of the removed element, reusing the
 * unchanged tail.
 */
package fc

import fc.CoroutineContext.Element
import fc.CoroutineContext.Key

class CombinedContext(
    val element: Element,
    val left: CoroutineContext
) : CoroutineContext, java.io.Serializable {

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    /**
     * Iterates instead of recursing; the first match from the newest end is returned.
     */
    override operator fun <E : Element> get(key: Key<E>): E? {
        var current = this

        while (true) {
            current.element[key]?.let { return it }
            val next = current.left
            if (next is CombinedContext) {
                current = next
            } else {
                return next[key]
            }
        }
    }

    override fun minusKey(key: Key<*>): CoroutineContext {
        if (element[key] != null) {
            return left
        }

        val reduced = left.minusKey(key)
        return when {
            reduced === left -> this
            // When the tail becomes empty the lone element is returned, so no node wraps an empty
            // context.
            reduced === EmptyCoroutineContext -> element
            else -> CombinedContext(element, reduced)
        }
    }

    override fun hashCode(): Int =
        left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return if (other is CombinedContext) {
                // Equal sizes plus every element being found by its key in the other make the
                // chains equal regardless of order.
                if (other.size() == size()) {
                    // Every element of this chain must be present in the other one
                    var current = this

                    while (true) {
                        val currentElement = current.element
                        if (other[currentElement.key] != currentElement) return false

                        val next = current.left
                        if (next !is CombinedContext) {
                            val last = next as Element
                            return other[last.key] == last
                        }
                        current = next
                    }
                }

                false
            } else {
                false
            }
        }

        return true
    }

    override fun toString(): String =
        "[${fold("") { acc, elem ->
            if (acc.isEmpty()) "$elem" else "$acc, $elem"
        }}]"

    /**
     * The terminal left counts as one element, so a single node gives 2 and each further node adds
     * 1.
     */
    private fun size(): Int =
        if (left is CombinedContext) left.size() + 1 else 2
}
