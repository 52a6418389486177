/*
 * Presents a native Float state flow as a JVM StateFlow<Float> and lets native code use a JVM one.
 * The handle `$knee` names the native flow. Every read and collect passes it to an external
 * function, and finalize disposes of it once the instance is garbage collected. Companion methods
 * kept for native callers work in the opposite direction and return replay caches as FloatArray.
 */
package callemex.coroutine.flow

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvocation
import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker
import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance
import io.garritec.tools.knee.runtime.compiler.kneeInvokeKnSuspend
import androidx.annotation.Keep as UsedByNative
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.suspendCancellableCoroutine

@UsedByNative
class `KneeStateFlow$FloatStateFlow`(@JvmField val `$knee`: Long) : StateFlow<Float> {

    /**
     * Covers the unchecked generic cast of a non-handle collector below, which the erased type
     * cannot verify.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {

        @UsedByNative
        @JvmStatic
        private fun `_$collect_FlowCollector`(
            flow: StateFlow<Float>,
            invoker: Long,
            collector: Any
        ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend(invoker) {
            // Native collectors arrive as their knee handle
            val decoded = if (collector is Long) {
                `KneeFlowCollector$FloatFlowCollector`(collector)
            } else {
                collector as FlowCollector<Float>
            }
            // Does not return normally while the flow runs, since StateFlow collection only ends
            // by cancellation or failure.
            flow.collect(decoded)
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getValue`(flow: StateFlow<Float>): Float {
            return flow.value
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getReplayCache`(flow: StateFlow<Float>): FloatArray {
            return flow.replayCache.toFloatArray()
        }
    }

    private external fun `$collect_FlowCollector`(
        flow: Any,
        coroutine: KneeSuspendInvoker<Any?>,
        collector: Any
    ): Long

    private external fun `$get_value`(flow: Any): Float

    private external fun `$get_replayCache`(flow: Any): FloatArray

    /**
     * API
     */
    override fun equals(other: Any?) =
        other is `KneeStateFlow$FloatStateFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override val value: Float
        get() {
            return `$get_value`(`$knee`)
        }

    override val replayCache: List<Float>
        get() {
            // The FloatArray from native code is copied into a List<Float> whose elements are
            // boxed.
            return `$get_replayCache`(`$knee`).toList()
        }

    /**
     * Disposes the native object behind `$knee` when the JVM collects this wrapper; nothing else
     * here releases it.
     */
    fun finalize() = kneeDisposeInstance(`$knee`)

    override fun hashCode() = kneeHashInstance(`$knee`)

    override fun toString() = kneeDescribeInstance(`$knee`)

    override suspend fun collect(collector: FlowCollector<Float>): Nothing {
        // Knee-backed collectors are handed to native code by their handle
        val unwrapped = (collector as? `KneeFlowCollector$FloatFlowCollector`)?.`$knee` ?: collector
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val handler = KneeSuspendInvoker(continuation)
            // Passes the unwrapped collector, which is either a raw handle or the JVM collector
            // object, together with an invoker around the continuation.
            val startResult = `$collect_FlowCollector`(`$knee`, handler, unwrapped)
            continuation.invokeOnCancellation { handler.cancel(startResult) }
        }
        result as Int
        // A flow collection never completes with a value
        throw IllegalStateException("kotlin.Nothing can't be decoded.")
    }
}
