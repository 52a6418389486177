/*
 * Collects a Long shared flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

@Suppress("UNCHECKED_CAST")
public suspend fun SharedFlow<Long>.CollectLongSharedFlow(callback: Any?): Nothing {
    val function: FlowCollector<Long> = if (callback !is FlowCollector<*>) {
        // Null or any argument that is neither a collector nor a Long throws on this cast.
        `KneeFlowCollector$LongFlowCollector`(callback as Long)
    } else {
        callback as FlowCollector<Long>
    }
    collect(function)
}
