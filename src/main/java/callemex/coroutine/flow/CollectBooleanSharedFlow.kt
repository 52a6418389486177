/*
 * Collects a Boolean shared flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

@Suppress("UNCHECKED_CAST")
public suspend fun SharedFlow<Boolean>.CollectBooleanSharedFlow(callback: Any?): Nothing {
    val collectable: FlowCollector<Boolean> = if (callback is FlowCollector<*>) {
        callback as FlowCollector<Boolean>
    } else {
        // Null or any argument that is neither a collector nor a Long throws here, before any
        // collection starts.
        `KneeFlowCollector$BooleanFlowCollector`(callback as Long)
    }
    collect(collectable)
}
