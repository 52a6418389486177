/*
 * Exposes a native shared flow of string sets, reached through the handle in `$knee`, as a
 * SharedFlow<Set<String>>. Sets cross the boundary as arrays of string arrays and are converted in
 * each direction. collect suspends until the native side resumes the continuation handed to
 * KneeSuspendInvoker. The companion runs collect and the replay read on a JVM flow of the same
 * type.
 */
package callemex.coroutine.flow

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvocation
import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker
import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance
import io.garritec.tools.knee.runtime.compiler.kneeInvokeKnSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.annotation.Keep

@Keep
class `KneeSharedFlow$SetStringSharedFlow`(@JvmField val `$knee`: Long) : SharedFlow<Set<String>> {

    /**
     * Each inner array becomes a Set, so repeats collapse: an entry of a, b, a reads back as the
     * set {a, b}, in first-seen order.
     */
    override val replayCache: List<Set<String>> get() = `$get_replayCache`(`$knee`).map { it.map { s -> s }.toSet() }

    override suspend fun collect(collector: FlowCollector<Set<String>>): Nothing {

        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker<Any?>(continuation, continuation)

            // Native-backed collectors are passed by handle, any other collector as itself
            val collectorKnee = if (collector is `KneeFlowCollector$SetStringFlowCollector`) collector.`$knee` else collector
            val invocation = `$collect_FlowCollector`(`$knee`, invoker, collectorKnee)
            // The handler needs the invocation id, so it can only be registered after the native
            // call returns.
            continuation.invokeOnCancellation { invoker.cancel(invocation) }
        }

        @Suppress("UNUSED_VARIABLE")
        val awaited = result as Int
        // Once resumed with an Int, the method still cannot return Nothing, so it always throws
        // IllegalStateException.
        error("kotlin.Nothing can't be decoded.")
    }

    override fun equals(other: Any?): Boolean =
        other is `KneeSharedFlow$SetStringSharedFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override fun hashCode(): Int = kneeHashInstance(`$knee`)

    override fun toString(): String = kneeDescribeInstance(`$knee`)

    fun finalize() {
        kneeDisposeInstance(`$knee`)
    }

    private external fun `$collect_FlowCollector`(knee: Any, invoker: KneeSuspendInvoker<Any?>, collector: Any?): Long

    private external fun `$get_replayCache`(knee: Any): Array<Array<String>>

    companion object {

        @Keep
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun `_$collect_FlowCollector`(_this_: SharedFlow<Set<String>>, knee: Long, key: Any?): KneeSuspendInvocation<Any?> =
            kneeInvokeKnSuspend(knee) {
                // A Long key is wrapped as a native-backed collector. Any other key must be a
                // FlowCollector<Set<String>>, or the cast throws.
                _this_.collect(if (key is Long) `KneeFlowCollector$SetStringFlowCollector`(key) else key as FlowCollector<Set<String>>)
            }

        @Keep
        @JvmStatic
        private fun `_$getReplayCache`(_this_: SharedFlow<Set<String>>): Array<Array<String>> =
            _this_.replayCache.map { it.map { s -> s }.toTypedArray() }.toTypedArray()
    }
}
