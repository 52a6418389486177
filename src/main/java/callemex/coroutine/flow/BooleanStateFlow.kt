/*
 * Bridges a Boolean StateFlow between the JVM and native code in both directions. An instance
 * stands for a native flow named by the Long handle `$knee`. Its value, replayCache and collect
 * each call an external function with that handle, and finalize releases it. The companion's
 * static methods serve the reverse path: they let native code read and collect a JVM
 * StateFlow<Boolean>, with results returned as primitive arrays.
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

/**
 * Keep, imported under this alias, stops code shrinkers from removing or renaming the class, which
 * native code reaches by name.
 */
@UsedByNative
class `KneeStateFlow$BooleanStateFlow`(@JvmField val `$knee`: Long) : StateFlow<Boolean> {

    @Suppress("UNCHECKED_CAST")
    companion object {

        /**
         * The body runs inside kneeInvokeKnSuspend with the invoker handle from native code, and
         * the invocation object it returns goes back to the native caller.
         */
        @UsedByNative
        @JvmStatic
        private fun `_$collect_FlowCollector`(
            flow: StateFlow<Boolean>,
            invoker: Long,
            collector: Any
        ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend(invoker) {
            // Native collectors arrive as their knee handle
            val decoded = if (collector is Long) {
                `KneeFlowCollector$BooleanFlowCollector`(collector)
            } else {
                collector as FlowCollector<Boolean>
            }
            // Collecting a StateFlow never returns normally, so this invocation ends only through
            // cancellation or an exception.
            flow.collect(decoded)
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getValue`(flow: StateFlow<Boolean>): Boolean {
            return flow.value
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getReplayCache`(flow: StateFlow<Boolean>): BooleanArray {
            // A StateFlow's replay cache holds just its current value, so a flow holding true
            // yields the one-element array [true].
            return flow.replayCache.toBooleanArray()
        }
    }

    private external fun `$collect_FlowCollector`(
        flow: Any,
        coroutine: KneeSuspendInvoker<Any?>,
        collector: Any
    ): Long

    private external fun `$get_value`(flow: Any): Boolean

    private external fun `$get_replayCache`(flow: Any): BooleanArray

    /**
     * API
     */
    override fun equals(other: Any?) =
        other is `KneeStateFlow$BooleanStateFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override val value: Boolean
        get() {
            return `$get_value`(`$knee`)
        }

    override val replayCache: List<Boolean>
        get() {
            return `$get_replayCache`(`$knee`).map { it }
        }

    fun finalize() = kneeDisposeInstance(`$knee`)

    override fun hashCode() = kneeHashInstance(`$knee`)

    override fun toString() = kneeDescribeInstance(`$knee`)

    override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {
        // Knee-backed collectors are handed to native code by their handle
        val unwrapped = (collector as? `KneeFlowCollector$BooleanFlowCollector`)?.`$knee` ?: collector
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val handler = KneeSuspendInvoker(continuation)
            val startResult = `$collect_FlowCollector`(`$knee`, handler, unwrapped)
            // The Long from the native start is captured here, so cancelling the coroutine hands
            // it to handler.cancel.
            continuation.invokeOnCancellation { handler.cancel(startResult) }
        }
        // The cast checks the value the native side resumed with; in every case the method then
        // throws, as its Nothing return type requires.
        result as Int
        // A flow collection never completes with a value
        throw IllegalStateException("kotlin.Nothing can't be decoded.")
    }
}
