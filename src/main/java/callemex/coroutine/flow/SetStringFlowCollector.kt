/*
 * Exposes a native flow collector, keyed by the Long handle `$knee`, as
 * FlowCollector<Set<String>>. Sets travel across the boundary as Array<String> in both directions.
 * Emission suspends on a continuation wrapped in KneeSuspendInvoker, and cancellation is tied to
 * the returned invocation id.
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

public class `KneeFlowCollector$SetStringFlowCollector` internal constructor(@JvmField public val `$knee`: Long) :
    FlowCollector<Set<String>> {
  public override suspend fun emit(value: Set<String>) {
    suspendCancellableCoroutine<Any?> { cont ->
      val invoker = KneeSuspendInvoker(cont)
      // The set is copied into an Array<String> in its iteration order before the native call; an
      // empty set becomes an empty array.
      val invocation = `$emit_T`(`$knee`, invoker, value.toTypedArray())
      cont.invokeOnCancellation(CancellationSafeHandler(invoker, invocation, 9))
    } as Int
  }

  public override fun equals(other: Any?): kotlin.Boolean = other is `KneeFlowCollector$SetStringFlowCollector` &&
      kneeCompareInstance(`$knee`, other.`$knee`)

  public fun finalize() {
    kneeDisposeInstance(`$knee`)
  }

  public override fun toString(): String = kneeDescribeInstance(`$knee`)

  public override fun hashCode(): Int = kneeHashInstance(`$knee`)

  private external fun `$emit_T`(
    instance: Any,
    suspendInvoker: KneeSuspendInvoker<Any?>,
    strings: Array<String>,
  ): Long

  /**
   * On the way back, native code delivers an Array<String>, which emitStringSetFlow receives
   * unchanged inside kneeInvokeKnSuspend for the given handle.
   */
  internal companion object {
    // Called from native code to run the emission on the JVM side
    @JvmStatic
    private fun `_$emit_T`(
      collector: FlowCollector<Set<String>>,
      knee: Long,
      strings: Array<String>,
    ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend<Any>(knee) { collector.emitStringSetFlow(strings) }
  }
}
