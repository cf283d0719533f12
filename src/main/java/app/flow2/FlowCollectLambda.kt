package app.flow2

import refs.IndexedBlock

// Stores the next version in the block, writes the value, and optionally publishes it with its hash and version
public suspend fun FlowCollectLambda(
    version: IndexedBlock,
    owner: ClearErrorEvent,
    value: Any?,
    publish: Boolean,
    scope: FlowValue
) {
    // The version is stored first, so the notification carries the index of this write.
    val index = owner.counter().increment()
    version.index = index
    scope.write(value)
    if (publish) {
        // A null value is published with hash 0.
        var hash = 0
        if (value != null) {
            hash = value.hashCode()
        }
        owner.cache.offer(FlowNotification(value, hash, version.index))
    }
}
