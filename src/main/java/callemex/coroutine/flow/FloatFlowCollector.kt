/*
 * Presents a native flow collector, held as the Long handle `$knee`, to coroutine code as a
 * FlowCollector<Float>. Emitting suspends until the native side resumes the KneeSuspendInvoker
 * built around the continuation. Cancelling the caller goes through CancellationSafeHandler with
 * the invocation id. The companion runs the reverse path when native code calls in.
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

public class `KneeFlowCollector$FloatFlowCollector` internal constructor(@JvmField public val `$knee`: Long) :
    FlowCollector<Float> {
  public override suspend fun emit(value: Float) {
    suspendCancellableCoroutine<Any?> { cont ->
      val invoker = KneeSuspendInvoker(cont)
      val invocation = `$emit_T`(`$knee`, invoker, value)
      cont.invokeOnCancellation(CancellationSafeHandler(invoker, invocation, 6))
    } as Int
  }

  /**
   * Two wrappers are equal when the runtime's comparison of their handles says so, not by object
   * identity; hashCode is derived from the same handle.
   */
  public override fun equals(other: Any?): kotlin.Boolean = other is `KneeFlowCollector$FloatFlowCollector` &&
      kneeCompareInstance(`$knee`, other.`$knee`)

  public fun finalize() {
    kneeDisposeInstance(`$knee`)
  }

  public override fun toString(): String = kneeDescribeInstance(`$knee`)

  public override fun hashCode(): Int = kneeHashInstance(`$knee`)

  private external fun `$emit_T`(
    instance: Any,
    suspendInvoker: KneeSuspendInvoker<Any?>,
    value: Float,
  ): Long

  internal companion object {
    // Called from native code to run the emission on the JVM side
    @JvmStatic
    private fun `_$emit_T`(
      collector: FlowCollector<Float>,
      knee: Long,
      value: Float,
    ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend<Any>(knee) { collector.callemexEmitFloatFlow(value) }
  }
}
