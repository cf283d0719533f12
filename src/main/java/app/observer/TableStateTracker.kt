package app.observer

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import app.flow2.c_2
import app.flow2.d1_2
import app.flow2.e1_2
import app.flow2.l0_2
import app.flow2.v0_2

/**
 * Each constructor fixes what state holds. getState and updateState cast it to d1_2, while
 * bumpTableVersions casts it to IntArray, so an instance only fits the calls matching how it was
 * built.
 */
class TableStateTracker private constructor(initialState: Any) {

    constructor() : this(initialState = e1_2.b)
    constructor(tableCount: Int) : this(initialState = IntArray(tableCount))

    val state = MutableStateFlow<Any>(initialState)

    // Forwards every state to the collector; never returns normally.
    suspend fun observe(collector: ChangedTablesFlow) {
        @Suppress("UNCHECKED_CAST")
        state.collect(collector as FlowCollector<Any>)
    }

    // --- Accessors ---

    fun getState(): d1_2 {
        return state.value as d1_2
    }

    // Increments the version of every table whose index is in tableIds
    fun bumpTableVersions(tableIds: Set<Int>) {
        // Fast path for empty
        if (tableIds.isEmpty()) return

        var success = false
        // This is a compare-and-set retry loop. If another thread replaces state between the read
        // and the swap, the new array is rebuilt from the latest value, so no increment is lost.
        while (!success) {
            val oldValue = state.value
            val tableArray = oldValue as IntArray
            // A fresh array is built each time, so arrays already handed to collectors are never
            // mutated. For example, [3,5,7] with tableIds {1} becomes [3,6,7].
            val next = IntArray(tableArray.size)
            for (i in tableArray.indices) {
                next[i] = if (i in tableIds) tableArray[i] + 1 else tableArray[i]
            }
            success = state.compareAndSet(oldValue, next)
        }
    }

    // --- State Updates ---

    fun updateState(newState: d1_2) {
        var success = false
        while (!success) {
            val oldValue = state.value

            // Logic to select the "best" state to keep
            val current: d1_2 = when (val previous = oldValue as d1_2) {
                is v0_2 -> newState
                e1_2.b -> newState // Initial -> Any valid state is better

                is c_2 -> {
                    // On equal versions the current state is kept.
                    if (newState.a > previous.a) newState else previous // Prefer higher version
                }

                // A final state is never replaced
                is l0_2 -> previous

                else -> throw NoWhenBranchMatchedException()
            }

            // Retries if state changed since it was read, so the choice above is always made
            // against the latest value.
            success = state.compareAndSet(oldValue, current)
        }
    }
}
