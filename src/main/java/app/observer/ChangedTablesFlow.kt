/*
 * Compares each new version array with the previous one held in the shared snapshot ref and emits
 * the names of monitored tables whose version changed. The first array has nothing to compare
 * against, so every monitored name is emitted. Later arrays emit only when at least one monitored
 * entry differs.
 */
package app.observer

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class ChangedTablesFlow(
    val snapshot: Ref.ObjectRef<IntArray?>,
    val upstream: FlowCollector<Set<String>>,
    val tableNames: Array<String>,
    val tableIndices: IntArray,
) : FlowCollector<IntArray> {

    override suspend fun emit(value: IntArray) {
        collectChanges(value)
    }

    suspend fun collectChanges(value: IntArray) {
        val lastVersions = snapshot.element
        if (lastVersions == null) {
            // First emission carries no diff information, so we notify that *all*
            // monitored tables are potentially changed.
            val allTables: Set<String> = when {
                tableNames.isEmpty() -> emptySet()
                tableNames.size == 1 -> setOf(tableNames[0])
                else -> tableNames.toCollection(LinkedHashSet())
            }
            upstream.emit(allTables)
        } else {
            val changedTables = ArrayList<String>()
            for ((i, tableName) in tableNames.withIndex()) {
                // tableIndices[i] is the position of tableNames[i] in the full version array
                val tableIndex = tableIndices[i]
                // For example, with tableIndices [3, 0], snapshot [5, 1, 1, 7] and value [5, 1, 1,
                // 8], only position 3 differs, so only tableNames[0] is added.
                if (checkNotNull(snapshot.element)[tableIndex] != value[tableIndex]) {
                    changedTables.add(tableName)
                }
            }
            if (changedTables.isNotEmpty()) {
                upstream.emit(changedTables.toSet())
            }
        }
        // This runs even when nothing was emitted, and only after any upstream emit returns, so a
        // throwing emit leaves the older snapshot in place.
        snapshot.element = value
    }
}
