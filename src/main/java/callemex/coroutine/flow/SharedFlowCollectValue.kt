package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Creates a block that collects values from the shared flow.
 *
 * @param collector Either a [FlowCollector], or a Long that is wrapped in a [KneeFlowCollector.SetStringFlowCollector].
 */
fun MutableSharedFlow<Set<String>>.SharedFlowCollectValue(collector: Any?): suspend () -> Nothing = {
    @Suppress("UNCHECKED_CAST")
    val flowCollector: FlowCollector<Set<String>> = if (collector is FlowCollector<*>) {
        // The Set<String> element type is not checked at runtime, so a mismatched collector fails
        // on its first value.
        collector as FlowCollector<Set<String>>
    } else {
        `KneeFlowCollector$SetStringFlowCollector`(collector as Long)
    }
    collect(flowCollector)
}
