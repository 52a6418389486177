package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates a block that collects values from the shared flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.StringFlowCollector].
 */
fun MutableSharedFlow<String>.SharedFlowCollectItem(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<String> = if (collector is FlowCollector<*>) {
        collector as FlowCollector<String>
    } else {
        // Anything that is neither a FlowCollector nor a Long, including null, fails this cast and
        // throws.
        `KneeFlowCollector$StringFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
