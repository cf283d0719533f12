package util.sequences

import java.util.concurrent.Callable

/** Turns the candidates of a race into the tasks an executor runs. */
object Tasks {
    /** Lazily maps each candidate with [transform] (which builds its connect task). */
    @JvmStatic
    fun map(source: Sequence<Any?>, transform: (Any?) -> Any?): Sequence<Any?> = source.map(transform)

    /** The mapped tasks as a list; every element must be a [Callable]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun toList(tasks: Sequence<Any?>): List<Callable<Any?>> = tasks.map { it as Callable<Any?> }.toList()
}
