/*
 * Wraps a native Int state flow, identified by the Long handle `$knee`, as a StateFlow<Int>, and
 * gives native code static entry points onto JVM StateFlow<Int> objects. Reads and collection on
 * an instance go straight to external functions with the handle. The companion methods read a JVM
 * flow's value, copy its replay cache into an IntArray, or collect it into a native collector. The
 * handle belongs to the instance and is disposed in finalize.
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
class `KneeStateFlow$IntStateFlow`(@JvmField val `$knee`: Long) : StateFlow<Int> {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @UsedByNative
        @JvmStatic
        private fun `_$collect_FlowCollector`(
            flow: StateFlow<Int>,
            invoker: Long,
            collector: Any
        ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend(invoker) {
            // Native collectors arrive as their knee handle
            val decoded = if (collector is Long) {
                // The wrapper here is the same class whose handle collect unwraps on the instance
                // side.
                `KneeFlowCollector$IntStateFlowCollector`(collector)
            } else {
                collector as FlowCollector<Int>
            }
            flow.collect(decoded)
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getValue`(flow: StateFlow<Int>): Int {
            return flow.value
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getReplayCache`(flow: StateFlow<Int>): IntArray {
            // For a state flow the replay cache is its current value alone, so a flow at 5 gives
            // IntArray [5].
            return flow.replayCache.toIntArray()
        }
    }

    private external fun `$collect_FlowCollector`(
        flow: Any,
        coroutine: KneeSuspendInvoker<Any?>,
        collector: Any
    ): Long

    private external fun `$get_value`(flow: Any): Int

    private external fun `$get_replayCache`(flow: Any): IntArray

    /**
     * API
     */
    override fun equals(other: Any?) =
        other is `KneeStateFlow$IntStateFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override val value: Int
        get() {
            // Not cached: each access asks native code for the current value.
            return `$get_value`(`$knee`)
        }

    override val replayCache: List<Int>
        get() {
            return `$get_replayCache`(`$knee`).toList()
        }

    fun finalize() = kneeDisposeInstance(`$knee`)

    override fun hashCode() = kneeHashInstance(`$knee`)

    override fun toString() = kneeDescribeInstance(`$knee`)

    override suspend fun collect(collector: FlowCollector<Int>): Nothing {
        // Knee-backed collectors are handed to native code by their handle
        val unwrapped = (collector as? `KneeFlowCollector$IntStateFlowCollector`)?.`$knee` ?: collector
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val handler = KneeSuspendInvoker(continuation)
            val startResult = `$collect_FlowCollector`(`$knee`, handler, unwrapped)
            // Registered inside the suspend block so that a cancelled coroutine passes the native
            // start result to handler.cancel.
            continuation.invokeOnCancellation { handler.cancel(startResult) }
        }
        result as Int
        // A flow collection never completes with a value
        throw IllegalStateException("kotlin.Nothing can't be decoded.")
    }
}
