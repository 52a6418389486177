/*
 * Collects a Float shared flow with the given collector, or with a collector built around a Long
 * argument.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

@Suppress("UNCHECKED_CAST")
public suspend fun SharedFlow<Float>.CollectFloatSharedFlow(action: Any?): Nothing {
    val collector: FlowCollector<Float> = if (action is FlowCollector<*>) {
        action as FlowCollector<Float>
    } else {
        `KneeFlowCollector$FloatFlowCollector`(action as Long)
    }
    // Collecting a shared flow never completes normally, so the function returns Nothing and ends
    // only through cancellation or an exception.
    collect(collector)
}
