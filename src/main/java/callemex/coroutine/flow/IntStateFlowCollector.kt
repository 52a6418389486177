/*
 * Adapts a native flow collector behind the Long handle `$knee` to FlowCollector<Int>. The
 * caller's coroutine is parked in suspendCancellableCoroutine while the native `$emit_T` handles
 * the value, and it resumes through the KneeSuspendInvoker that wraps the continuation. Equality,
 * hashing and description delegate to runtime helpers on the handle, and finalize releases it.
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

public class `KneeFlowCollector$IntStateFlowCollector` internal constructor(@JvmField public val `$knee`: Long) :
    FlowCollector<Int> {
  public override suspend fun emit(value: Int) {
    suspendCancellableCoroutine<Any?> { cont ->
      val invoker = KneeSuspendInvoker(cont)
      // Starts the native emission and yields its invocation id; after this block ends, the
      // coroutine stays suspended until the invoker resumes it.
      val invocation = `$emit_T`(`$knee`, invoker, value)
      cont.invokeOnCancellation(CancellationSafeHandler(invoker, invocation, 7))
    } as Int
  }

  public override fun equals(other: Any?): kotlin.Boolean = other is `KneeFlowCollector$IntStateFlowCollector` &&
      kneeCompareInstance(`$knee`, other.`$knee`)

  public fun finalize() {
    kneeDisposeInstance(`$knee`)
  }

  public override fun toString(): String = kneeDescribeInstance(`$knee`)

  /**
   * Uses the native hash of the handle, matching how equals compares handles rather than wrapper
   * objects.
   */
  public override fun hashCode(): Int = kneeHashInstance(`$knee`)

  private external fun `$emit_T`(
    instance: Any,
    suspendInvoker: KneeSuspendInvoker<Any?>,
    value: Int,
  ): Long

  internal companion object {
    // Called from native code to run the emission on the JVM side
    @JvmStatic
    private fun `_$emit_T`(
      collector: FlowCollector<Int>,
      knee: Long,
      value: Int,
    ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend<Any>(knee) { collector.callemexEmitIntFlow(value) }
  }
}
