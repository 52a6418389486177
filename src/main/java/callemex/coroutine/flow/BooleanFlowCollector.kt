/*
 * Wraps a native flow collector, identified by the Long handle `$knee`, as a JVM
 * FlowCollector<Boolean>. Each emit suspends the caller, passes the value and a
 * continuation-backed invoker to the native `$emit_T`, and arms cancellation with the invocation
 * id that call returns. Equality, hashing, description and disposal all act on that same handle.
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

public class `KneeFlowCollector$BooleanFlowCollector` internal constructor(@JvmField public val `$knee`: Long) :
    FlowCollector<Boolean> {
  public override suspend fun emit(value: Boolean) {
    suspendCancellableCoroutine<Any?> { cont ->
      val invoker = KneeSuspendInvoker(cont)
      // The Long result names this in-flight native call; the next line needs it so that a
      // cancelled coroutine can reach that exact call.
      val invocation = `$emit_T`(`$knee`, invoker, value)
      cont.invokeOnCancellation(CancellationSafeHandler(invoker, invocation, 5))
    } as Int
  }

  public override fun equals(other: Any?): kotlin.Boolean = other is `KneeFlowCollector$BooleanFlowCollector` &&
      kneeCompareInstance(`$knee`, other.`$knee`)

  /**
   * The wrapper owns the handle: finalization disposes the native instance, so nothing may keep
   * using the handle after this object is collected.
   */
  public fun finalize() {
    kneeDisposeInstance(`$knee`)
  }

  public override fun toString(): String = kneeDescribeInstance(`$knee`)

  public override fun hashCode(): Int = kneeHashInstance(`$knee`)

  private external fun `$emit_T`(
    instance: Any,
    suspendInvoker: KneeSuspendInvoker<Any?>,
    value: Boolean,
  ): Long

  internal companion object {
    // Called from native code to run the emission on the JVM side
    @JvmStatic
    private fun `_$emit_T`(
      collector: FlowCollector<Boolean>,
      knee: Long,
      value: Boolean,
    ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend<Any>(knee) { collector.callemexEmitBooleanFlow(value) }
  }
}
