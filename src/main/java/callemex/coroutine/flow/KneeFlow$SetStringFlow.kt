/*
 * Wraps a native flow of string sets, identified by the Long `$knee`, as a Kotlin Flow. Collecting
 * suspends the caller and passes a KneeSuspendInvoker over its continuation to the external call.
 * That call returns a handle kept for cancellation. The companion collects a given Flow inside
 * kneeInvokeKnSuspend.
 */
package callemex.coroutine.flow

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvocation
import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker
import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance
import io.garritec.tools.knee.runtime.compiler.kneeInvokeKnSuspend
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

public class `KneeFlow$SetStringFlow`(
    @PublishedApi internal val `$knee`: Long
) : Flow<Set<String>> {

    /**
     * At JVM finalization this disposes of the instance behind `$knee`.
     */
    public fun finalize() {
        kneeDisposeInstance(`$knee`)
    }

    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        // The value the coroutine resumes with is cast to Int and ignored; any other type fails.
        suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            // A collector backed by a native instance is passed by its handle
            val handle = `$collect_FlowCollector`(
                `$knee`,
                invoker,
                (collector as? `KneeFlowCollector$SetStringFlowCollector`)?.`$knee` ?: collector
            )
            // This is set up after the external call so that the handle it returned can stop the
            // collection.
            continuation.invokeOnCancellation { invoker.cancel(handle) }
        } as Int
    }

    /**
     * The collector is passed as a boxed Long handle or as the object itself, hence Any.
     */
    private external fun `$collect_FlowCollector`(instance: Any, invoker: KneeSuspendInvoker<Any?>, collector: Any): Long

    companion object {
        @JvmStatic
        private fun `_$collect_FlowCollector`(flow: Flow<Set<String>>, invoker: Long, collector: Any?): KneeSuspendInvocation<Any?> =
            kneeInvokeKnSuspend(invoker) {
                // The cast verifies only FlowCollector and not the Set<String> element type; null
                // fails it.
                @Suppress("UNCHECKED_CAST")
                flow.collect(collector as FlowCollector<Set<String>>)
            }
    }

    /**
     * Only the same wrapper class with handles that the runtime reports as matching counts as
     * equal.
     */
    public override fun equals(other: Any?): Boolean =
        other is `KneeFlow$SetStringFlow` && kneeCompareInstance(`$knee`, other.`$knee`)

    public override fun hashCode(): Int =
        kneeHashInstance(`$knee`)

    public override fun toString(): String =
        kneeDescribeInstance(`$knee`)
}
