/*
 * Bridges a native flow collector, referenced by the Long handle `$knee`, into
 * FlowCollector<Long>. An emit hands the value and an invoker wrapping the suspended continuation
 * to the native `$emit_T`, then ties cancellation to the id it returns. The remaining members
 * forward to runtime functions on the handle, and the companion serves calls coming from native
 * code.
 */
package callemex.coroutine.flow

import app.flow2.CancellationSafeHandler
import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvocation
import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker
import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance
import io.garritec.tools.knee.runtime.compiler.kneeInvokeKnSuspend
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.suspendCancellableCoroutine

public class `KneeFlowCollector$LongFlowCollector` internal constructor(@JvmField public val `$knee`: Long) :
    FlowCollector<Long> {
  public override suspend fun emit(value: Long) {
    suspendCancellableCoroutine<Any?> { cont ->
      val invoker = KneeSuspendInvoker(cont)
      val invocation = `$emit_T`(`$knee`, invoker, value)
      // This is registered only once the id exists, so the handler is built with both the invoker
      // holding this continuation and the exact call to abandon.
      cont.invokeOnCancellation(CancellationSafeHandler(invoker, invocation, 8))
    } as Int
  }

  public override fun equals(other: Any?): kotlin.Boolean = other is `KneeFlowCollector$LongFlowCollector` &&
      kneeCompareInstance(`$knee`, other.`$knee`)

  public fun finalize() {
    kneeDisposeInstance(`$knee`)
  }

  /**
   * The text comes from the runtime's description of the native instance, not from any JVM-side
   * state.
   */
  public override fun toString(): String = kneeDescribeInstance(`$knee`)

  public override fun hashCode(): Int = kneeHashInstance(`$knee`)

  private external fun `$emit_T`(
    instance: Any,
    suspendInvoker: KneeSuspendInvoker<Any?>,
    value: Long,
  ): Long

  internal companion object {
    // Called from native code to run the emission on the JVM side
    @JvmStatic
    private fun `_$emit_T`(
      collector: FlowCollector<Long>,
      knee: Long,
      value: Long,
    ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend<Any>(knee) { collector.callemexEmitLongFlow(value) }
  }
}
