package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates a block that collects values from the shared flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.LongFlowCollector].
 */
fun MutableSharedFlow<Long>.SharedFlowCollectObject(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<Long> = if (collector is FlowCollector<*>) {
        // Erasure leaves the element type unchecked; a mismatch surfaces only when a value is
        // delivered.
        collector as FlowCollector<Long>
    } else {
        // Null or any non-Long value throws here.
        `KneeFlowCollector$LongFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
