package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a block that collects values from the state flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.BooleanFlowCollector].
 */
fun MutableStateFlow<Boolean>.StateFlowCollectObject(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<Boolean> = if (collector is FlowCollector<*>) {
        // Erasure hides the Boolean type argument, so only the collector interface is checked.
        collector as FlowCollector<Boolean>
    } else {
        // Null throws here.
        `KneeFlowCollector$BooleanFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
