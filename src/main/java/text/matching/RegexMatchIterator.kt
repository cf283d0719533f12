/*
 * Splits source.input lazily into the ranges between matches. hasNext and next share a state value
 * (-1 unknown, 0 finished, 1 item ready), so advance runs at most once per item.
 */
package text.matching

import com.bumptech.glide.f

class RegexMatchIterator(private val source: RegexSource) : Iterator<IntRange> {
    private var state = -1
    private var nextItem: IntRange? = null
    private var nextIndex = f.a(0, source.input.length)
    private var searchIndex = nextIndex

    private fun advance() {
        if (searchIndex < 0) {
            state = 0
            nextItem = null
            return
        }

        // When a positive limit is reached, or the search has passed the end, the rest of the
        // input becomes the final range.
        if (source.limit > 0 && ++matchCount >= source.limit || searchIndex > source.input.length) {
            nextItem = nextIndex..source.input.lastIndex
            searchIndex = -1
            state = 1
            return
        }

        // With no further match, the tail from nextIndex becomes the last range, and searchIndex
        // -1 ends the next advance.
        val nextMatch = source.matcher(source.input, searchIndex)
            ?: run {
                nextItem = nextIndex..source.input.lastIndex
                searchIndex = -1
                state = 1
                return
            }

        val start = nextMatch.first
        val end = nextMatch.second

        nextItem = f.w(nextIndex, start)
        nextIndex = start + end
        // An empty match would be found again at the same spot. For example, a zero-length match
        // at 4 starts the next search at 5.
        searchIndex = nextIndex + if (end == 0) 1 else 0

        state = 1
    }

    public override fun next(): IntRange {
        if (state == -1) {
            advance()
        }

        if (state == 0) throw NoSuchElementException()

        val result = nextItem!!
        nextItem = null
        state = -1

        return result
    }

    public override fun hasNext(): Boolean {
        if (state == -1) {
            advance()
        }

        return state == 1
    }

    private var matchCount = 0
}
