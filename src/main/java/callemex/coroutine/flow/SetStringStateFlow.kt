/*
 * Carries a Set<String> state flow across the JVM and native code in both directions. Sets cross
 * the boundary as Array<String>, and the replay cache as an array of such arrays. They are
 * converted with toTypedArray on the way out and toSet on the way back. An instance holds the
 * native flow's handle `$knee`, calls external functions with it for every read and collection,
 * and disposes it in finalize. The companion's kept static methods let native code read and
 * collect a JVM StateFlow<Set<String>>.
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
class `KneeStateFlow$SetStringStateFlow`(@JvmField val `$knee`: Long) : StateFlow<Set<String>> {

    @Suppress("UNCHECKED_CAST")
    companion object {

        @UsedByNative
        @JvmStatic
        private fun `_$collect_FlowCollector`(
            flow: StateFlow<Set<String>>,
            invoker: Long,
            collector: Any
        ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend(invoker) {
            // Native collectors arrive as their knee handle
            val decoded = if (collector is Long) {
                `KneeFlowCollector$SetStringFlowCollector`(collector)
            } else {
                collector as FlowCollector<Set<String>>
            }
            flow.collect(decoded)
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getValue`(flow: StateFlow<Set<String>>): Array<String> {
            // The set's iteration order becomes the array order, e.g. {"b", "a"} yields ["b",
            // "a"].
            return flow.value.toTypedArray()
        }

        @UsedByNative
        @JvmStatic
        private fun `_$getReplayCache`(flow: StateFlow<Set<String>>): Array<Array<String>> {
            // Each cached set becomes its own array; a state flow caches only its current value,
            // so the result has one inner array.
            return flow.replayCache.map { playlist -> playlist.toTypedArray() }.toTypedArray()
        }
    }

    private external fun `$collect_FlowCollector`(
        flow: Any,
        coroutine: KneeSuspendInvoker<Any?>,
        collector: Any
    ): Long

    private external fun `$get_value`(flow: Any): Array<String>

    private external fun `$get_replayCache`(flow: Any): Array<Array<String>>

    /**
     * API
     */
    override fun equals(other: Any?) =
        other is `KneeStateFlow$SetStringStateFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override val value: Set<String>
        get() {
            // toSet keeps first-seen order and drops repeats, so a native array ["x", "y", "x"]
            // reads as the set {"x", "y"}.
            return `$get_value`(`$knee`).toSet()
        }

    override val replayCache: List<Set<String>>
        get() {
            // Each inner array is turned back into a set the same way as value.
            return `$get_replayCache`(`$knee`)
                .map { playlist -> playlist.toSet() }
        }

    fun finalize() = kneeDisposeInstance(`$knee`)

    override fun hashCode() = kneeHashInstance(`$knee`)

    override fun toString() = kneeDescribeInstance(`$knee`)

    override suspend fun collect(collector: FlowCollector<Set<String>>): Nothing {
        // Knee-backed collectors are handed to native code by their handle
        val unwrapped = (collector as? `KneeFlowCollector$SetStringFlowCollector`)?.`$knee` ?: collector
        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val handler = KneeSuspendInvoker(continuation)
            val startResult = `$collect_FlowCollector`(`$knee`, handler, unwrapped)
            continuation.invokeOnCancellation { handler.cancel(startResult) }
        }
        result as Int
        // A flow collection never completes with a value
        throw IllegalStateException("kotlin.Nothing can't be decoded.")
    }
}
