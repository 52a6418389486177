/*
 * Subscribes a collector to a mutable shared flow, and the call can only end by throwing.
 */
package callemex.coroutine.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Collecting a shared flow never completes normally.
public suspend fun callemexCollectSharedFloatFlow(value: Any?, flow: MutableSharedFlow<Any?>): Nothing {
    val any: Any? = value
    // A value that is not a collector must be a Long, or this cast throws.
    val t = (any as? FlowCollector<Any?>) ?: `KneeFlowCollector$FloatFlowCollector`(any as Long) as FlowCollector<Any?>
    flow.collect(t)
}
