/*
 * Yields a generated sequence lazily. The first value comes from the source's initial
 * TaskRunnable, each later value from SequenceStep applied to the previous one, and the first null
 * ends it. State -2 means not started, -1 pending, 0 finished and 1 ready.
 */
package util.sequences

import app.task2.TaskRunnable
import collections.GeneratorSource
import text.matching.SequenceStep

class GeneratorIterator<T>(private val seq: GeneratorSource<T>) : Iterator<T> {
    private var nextValue: T? = null
    private var state = -2

    private fun computeNext() {
        nextValue = if (state == -2) (seq.initialValue as TaskRunnable).invoke() as T? else SequenceStep.invoke(nextValue!!) as T?
        state = if (nextValue != null) 1 else 0
    }

    override fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()

        val result = nextValue as T
        state = -1
        return result
    }

    override fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }
}
