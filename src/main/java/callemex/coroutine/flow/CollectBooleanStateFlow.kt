/*
 * Collects a Boolean state flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

@Suppress("UNCHECKED_CAST")
public suspend fun StateFlow<Boolean>.CollectBooleanStateFlow(job: Any?): Nothing {
    // This cast checks only that the argument is a collector. It does not check the collector's
    // element type.
    val collector: FlowCollector<Boolean> = if (job is FlowCollector<*>) {
        job as FlowCollector<Boolean>
    } else {
        `KneeFlowCollector$BooleanFlowCollector`(job as Long)
    }
    collect(collector)
}
