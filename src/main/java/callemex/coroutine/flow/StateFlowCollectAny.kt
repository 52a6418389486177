package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Creates a block that collects values from the state flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.LongFlowCollector].
 */
fun MutableStateFlow<Long>.StateFlowCollectAny(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<Long> = if (collector is FlowCollector<*>) {
        collector as FlowCollector<Long>
    } else {
        // A null or non-Long argument throws here, before collect starts, so no value is
        // delivered.
        `KneeFlowCollector$LongFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
