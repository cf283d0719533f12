/*
 * Presents the candidate list as a sequence; every iteration starts again from the first element.
 */
package util.sequences

/** The candidates of one connection race, in the order they are tried. */
class SocketSource(val candidates: List<*>) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = candidates.iterator()
}
