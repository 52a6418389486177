/*
 * Turns a native flow collector, held as the Long handle `$knee`, into a JVM
 * FlowCollector<String>. Each emit suspends inside suspendCancellableCoroutine, calls the native
 * `$emit_T` with the handle, an invoker wrapping the continuation, and the value, then links
 * cancellation to the returned invocation id. Equality, hashing, description and finalization all
 * work through the same handle.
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

public class `KneeFlowCollector$StringFlowCollector` internal constructor(@JvmField public val `$knee`: Long) :
    FlowCollector<String> {
  public override suspend fun emit(value: String) {
    suspendCancellableCoroutine<Any?> { cont ->
      val invoker = KneeSuspendInvoker(cont)
      // The String goes to the native call directly, without conversion, and the invoker carries
      // the continuation that the native side resumes.
      val invocation = `$emit_T`(`$knee`, invoker, value)
      cont.invokeOnCancellation(CancellationSafeHandler(invoker, invocation, 10))
    } as Int
  }

  public override fun equals(other: Any?): kotlin.Boolean = other is `KneeFlowCollector$StringFlowCollector` &&
      kneeCompareInstance(`$knee`, other.`$knee`)

  public fun finalize() {
    kneeDisposeInstance(`$knee`)
  }

  public override fun toString(): String = kneeDescribeInstance(`$knee`)

  public override fun hashCode(): Int = kneeHashInstance(`$knee`)

  private external fun `$emit_T`(
    instance: Any,
    suspendInvoker: KneeSuspendInvoker<Any?>,
    value: String,
  ): Long

  /**
   * Native code supplies the JVM collector and value here, and kneeInvokeKnSuspend runs
   * callemexEmitStringFlow as a suspend call bound to the given handle.
   */
  internal companion object {
    // Called from native code to run the emission on the JVM side
    @JvmStatic
    private fun `_$emit_T`(
      collector: FlowCollector<String>,
      knee: Long,
      value: String,
    ): KneeSuspendInvocation<Any> = kneeInvokeKnSuspend<Any>(knee) { collector.callemexEmitStringFlow(value) }
  }
}
