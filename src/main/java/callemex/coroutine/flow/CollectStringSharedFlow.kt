/*
 * Collects a String shared flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

@Suppress("UNCHECKED_CAST")
public suspend fun SharedFlow<String>.CollectStringSharedFlow(function: Any?): Nothing {
    val co: FlowCollector<String> = if (function !is FlowCollector<*>) {
        // Null or any argument that is neither a collector nor a Long throws here.
        `KneeFlowCollector$StringFlowCollector`(function as Long)
    } else {
        function as FlowCollector<String>
    }
    collect(co)
}
