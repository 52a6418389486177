/*
 * Forwards values to a downstream collector: for kind 1, each invoke takes the received value as
 * its argument and emits it to prev, suspending until prev.emit returns. create copies kind and
 * prev into a fresh instance and stores the argument in f1. invokeSuspend reads f1 before clearing
 * it, so after that the value lives on only inside the suspend block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class u788_2(
    @JvmField val kind: Int,
    @JvmField val prev: FlowCollector<Any?>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after the emit; any other value throws IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Holds the value to forward, set by create and cleared before suspending.
     */
    @JvmField var f1: Any? = null

    /**
     * Any non-zero kind is normalised to 1; prev is passed on, so every copy made from this
     * instance emits to the same collector.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val lambda = u788_2(0, prev, completion)
                lambda.f1 = value
                return lambda
            }
            else -> {
                val lambda = u788_2(1, prev, completion)
                lambda.f1 = value
                return lambda
            }
        }
    }

    /**
     * Each value is forwarded by a new instance from create, so label and f1 are never shared
     * between values.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                val lambda = create(value, completion as Continuation<*>) as u788_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> return (create(value, completion as Continuation<*>) as u788_2).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val state = label
                if (state == 0) {
                    result.getOrThrow()
                    f1 = null
                    label = 1
                    throw NullPointerException()
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }

            else -> {
                // Read before the label check; on a resume f1 is already null, but the value is
                // not used on that path.
                val value = f1
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    // Resuming only rethrows a failure from prev.emit; on success the lambda ends
                    // with Unit.
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    f1 = null
                    label = 1
                    // Starts the suspend call on this continuation; COROUTINE_SUSPENDED means it resumes here later.
                    if (suspend { prev.emit(value) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
