/*
 * Exposes a native String state flow as a StateFlow<String> and lets native code read and collect
 * JVM StateFlow<String> objects. The native flow is named by the Long handle `$knee`, which every
 * external call takes and finalize disposes. Equality, hashing and toString also go by that
 * handle. Collection crosses the boundary either as a collector handle or as the JVM collector
 * itself.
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
class `KneeStateFlow$StringStateFlow`(@JvmField val `$knee`: Long) : StateFlow<String> {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @UsedByNative
        @JvmStatic
        private fun `_$collect_FlowCollector`(
            flow: StateFlow<String>,
            invoker: Long,
            collector: Any
        ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend(invoker) {
            // Native collectors arrive as their knee handle
            val decoded = if (collector is Long) {
                // Wrapping the handle gives flow.collect a FlowCollector<String> to emit into.
                `KneeFlowCollector$StringFlowCollector`(collector)
            } else {
                collector as FlowCollector<String>
            }
            flow.collect(decoded)
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getValue`(flow: StateFlow<String>) = flow.value

        @UsedByNative
        @JvmStatic
        private fun `_$getReplayCache`(flow: StateFlow<String>): Array<String> {
            // A state flow caches only its current value, so a flow holding "ok" gives the
            // one-element array ["ok"].
            return flow.replayCache.toTypedArray()
        }
    }

    private external fun `$collect_FlowCollector`(
        flow: Any,
        coroutine: KneeSuspendInvoker<Any?>,
        collector: Any
    ): Long

    private external fun `$get_value`(flow: Any): String

    private external fun `$get_replayCache`(flow: Any): Array<String>

    /**
     * API
     */
    override fun equals(other: Any?) =
        other is `KneeStateFlow$StringStateFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override val value: String
        get() {
            return `$get_value`(`$knee`)
        }

    override val replayCache: List<String>
        get() {
            // map turns the native Array<String> into a List<String> with the same order.
            return `$get_replayCache`(`$knee`).map { it }
        }

    fun finalize() = kneeDisposeInstance(`$knee`)

    override fun hashCode() = kneeHashInstance(`$knee`)

    override fun toString() = kneeDescribeInstance(`$knee`)

    override suspend fun collect(collector: FlowCollector<String>): Nothing {
        // Knee-backed collectors are handed to native code by their handle
        val unwrapped = (collector as? `KneeFlowCollector$StringFlowCollector`)?.`$knee` ?: collector
        // suspendCancellableCoroutine makes the wait cancellable, and invokeOnCancellation inside
        // it forwards cancellation along with the start result.
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val handler = KneeSuspendInvoker(continuation)
            val startResult = `$collect_FlowCollector`(`$knee`, handler, unwrapped)
            continuation.invokeOnCancellation { handler.cancel(startResult) }
        }
        // Whatever the resumed value, the call leaves by an exception: a ClassCastException if it
        // isn't an Int, otherwise the IllegalStateException below.
        result as Int
        // A flow collection never completes with a value
        throw IllegalStateException("kotlin.Nothing can't be decoded.")
    }
}
