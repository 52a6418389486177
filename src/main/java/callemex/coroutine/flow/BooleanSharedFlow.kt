/*
 * Presents a native shared flow of booleans, reached through the handle in `$knee`, as a JVM
 * SharedFlow. Reads and collection call external functions with that handle. collect stays
 * suspended until the native side resumes its continuation through a KneeSuspendInvoker. The
 * companion runs collect and the replay cache read the other way, on any JVM SharedFlow<Boolean>.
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
class `KneeSharedFlow$BooleanSharedFlow`(@JvmField val `$knee`: Long) : SharedFlow<Boolean> {

    /**
     * map copies the BooleanArray from the native call into a new List on every read, so an empty
     * array gives an empty list.
     */
    override val replayCache: List<Boolean> get() = `$get_replayCache`(`$knee`).map { it }

    override suspend fun collect(collector: FlowCollector<Boolean>): Nothing {

        val result = suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker<Any?>(continuation, continuation)

            // Native-backed collectors are passed by handle, any other collector as itself
            val collectorKnee = if (collector is `KneeFlowCollector$BooleanFlowCollector`) collector.`$knee` else collector
            val invocation = `$collect_FlowCollector`(`$knee`, invoker, collectorKnee)
            // Registered after the native call so the handler has the invocation id to cancel when
            // the coroutine is cancelled.
            continuation.invokeOnCancellation { invoker.cancel(invocation) }
        }

        @Suppress("UNUSED_VARIABLE")
        val awaited = result as Int
        // Nothing has no value to return, so once resumed with an Int the method always throws
        // IllegalStateException here.
        error("kotlin.Nothing can't be decoded.")
    }

    override fun equals(other: Any?): Boolean =
        other is `KneeSharedFlow$BooleanSharedFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    override fun hashCode(): Int = kneeHashInstance(`$knee`)

    override fun toString(): String = kneeDescribeInstance(`$knee`)

    fun finalize() {
        // Releases the native instance behind `$knee` when the wrapper is finalized.
        kneeDisposeInstance(`$knee`)
    }

    private external fun `$collect_FlowCollector`(knee: Any, invoker: KneeSuspendInvoker<Any?>, collector: Any?): Long

    private external fun `$get_replayCache`(knee: Any): BooleanArray

    companion object {

        @Keep
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        private fun `_$collect_FlowCollector`(_this_: SharedFlow<Boolean>, knee: Long, key: Any?): KneeSuspendInvocation<Any?> =
            kneeInvokeKnSuspend(knee) {
                // A Long key is wrapped as a native-backed collector. Any other key is cast to
                // FlowCollector<Boolean>, which throws if it is not one.
                _this_.collect(if (key is Long) `KneeFlowCollector$BooleanFlowCollector`(key) else key as FlowCollector<Boolean>)
            }

        @Keep
        @JvmStatic
        private fun `_$getReplayCache`(_this_: SharedFlow<Boolean>): BooleanArray =
            _this_.replayCache.map { it }.toBooleanArray()
    }
}
