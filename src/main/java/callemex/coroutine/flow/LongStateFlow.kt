/*
 * Adapts a native Long state flow to StateFlow<Long> and exposes JVM StateFlow<Long> objects to
 * native code. The Long `$knee` is a handle, not a flow value. It is passed to each external
 * function, compared and hashed through knee helpers, and disposed in finalize. Collection
 * suspends on a cancellable continuation wrapped in a KneeSuspendInvoker, and cancellation is
 * forwarded with the Long returned when collection started.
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
class `KneeStateFlow$LongStateFlow`(@JvmField val `$knee`: Long) : StateFlow<Long> {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @UsedByNative
        @JvmStatic
        private fun `_$collect_FlowCollector`(
            flow: StateFlow<Long>,
            invoker: Long,
            collector: Any
        ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend(invoker) {
            // Native collectors arrive as their knee handle
            val decoded = if (collector is Long) {
                // The check is on the collector object, not on flow values, so Long elements
                // cannot be mistaken for a handle here.
                `KneeFlowCollector$LongFlowCollector`(collector)
            } else {
                collector as FlowCollector<Long>
            }
            flow.collect(decoded)
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getValue`(flow: StateFlow<Long>): Long {
            return flow.value
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getReplayCache`(flow: StateFlow<Long>): LongArray {
            // A state flow's replay cache is one element long, so a flow at 42 becomes LongArray
            // [42].
            return flow.replayCache.toLongArray()
        }
    }

    /**
     * Returns the Long that collect keeps for cancellation; the flow itself arrives as its handle
     * in the Any parameter.
     */
    private external fun `$collect_FlowCollector`(
        flow: Any,
        coroutine: KneeSuspendInvoker<Any?>,
        collector: Any
    ): Long

    private external fun `$get_value`(flow: Any): Long

    private external fun `$get_replayCache`(flow: Any): LongArray

    /**
     * API
     */
    override fun equals(other: Any?) =
        other is `KneeStateFlow$LongStateFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override val value: Long
        get() {
            return `$get_value`(`$knee`)
        }

    override val replayCache: List<Long>
        get() {
            // Copies the native LongArray into a boxed List<Long>.
            return `$get_replayCache`(`$knee`).toList()
        }

    fun finalize() = kneeDisposeInstance(`$knee`)

    override fun hashCode() = kneeHashInstance(`$knee`)

    override fun toString() = kneeDescribeInstance(`$knee`)

    override suspend fun collect(collector: FlowCollector<Long>): Nothing {
        // Knee-backed collectors are handed to native code by their handle
        val unwrapped = (collector as? `KneeFlowCollector$LongFlowCollector`)?.`$knee` ?: collector
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val handler = KneeSuspendInvoker(continuation)
            val startResult = `$collect_FlowCollector`(`$knee`, handler, unwrapped)
            continuation.invokeOnCancellation { handler.cancel(startResult) }
        }
        // The cast fails unless the resumed value is an Int; if it succeeds, the throw below
        // follows, so the call always ends with an exception.
        result as Int
        // A flow collection never completes with a value
        throw IllegalStateException("kotlin.Nothing can't be decoded.")
    }
}
