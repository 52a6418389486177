/*
 * Runs small suspend lambda bodies chosen by kind, each taking its single argument in f1. Kind 1
 * reads the bundled license text from assets and emits it to a LiveDataScope, kind 2 answers a
 * request with a pong reply, kind 3 answers with a new ApiVersionDto, and any other kind emits an
 * empty list to a FlowCollector. invoke calls create to get a fresh instance holding the argument,
 * then runs invokeSuspend, which makes its one suspending call and returns Unit or
 * COROUTINE_SUSPENDED. A resume at label 1 only rethrows a failure from that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow.internal

import app.transfer.dto.ApiVersionDto
import valbevel.ValbeVel
import kotlinx.coroutines.flow.FlowCollector
import app.net.TransferCall as Request
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * arity is passed straight to SuspendLambda; create always uses 2, meaning one argument plus the
 * continuation.
 */
class u785_2(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) :
    SuspendLambda(arity, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 after the single suspending call; any other value throws
     * IllegalStateException.
     */
    @JvmField var label = 0
    /**
     * Holds the lambda argument from create; each body reads it and then clears it before
     * suspending.
     */
    @JvmField var f1: Any? = null

    /**
     * Every kind not listed is built as kind 4, so the copy runs the else body in invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (kind) {
            0 -> {
                val lambda = u785_2(2, completion, 0)
                lambda.f1 = value
                return lambda
            }
            1 -> {
                val lambda = u785_2(2, completion, 1)
                lambda.f1 = value
                return lambda
            }
            2 -> {
                val lambda = u785_2(2, completion, 2)
                lambda.f1 = value
                return lambda
            }
            3 -> {
                val lambda = u785_2(2, completion, 3)
                lambda.f1 = value
                return lambda
            }
            else -> {
                val lambda = u785_2(2, completion, 4)
                lambda.f1 = value
                return lambda
            }
        }
    }

    /**
     * Each call runs on a new instance from create, so separate invocations never share label or
     * f1.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (kind) {
            0 -> {
                val lambda = create(value, completion as Continuation<*>) as u785_2
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> return (create(value, completion as Continuation<*>) as u785_2).invokeSuspend(Result.success(Unit))
            2 -> return (create(value, completion as Continuation<*>) as u785_2).invokeSuspend(Result.success(Unit))
            3 -> return (create(value, completion as Continuation<*>) as u785_2).invokeSuspend(Result.success(Unit))
            else -> return (create(value, completion as Continuation<*>) as u785_2).invokeSuspend(Result.success(Unit))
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

            1 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    @Suppress("UNCHECKED_CAST")
                    val emitter = f1 as androidx.lifecycle.LiveDataScope<String>
                    // The asset is read in full and decoded as UTF-8 before any suspension, on
                    // whichever thread runs this step; use closes the stream even if reading
                    // throws.
                    val inputStream = ValbeVel.INSTANCE.context.assets.open("license/zh_cn.txt")
                    val bytes = inputStream.use { it.readBytes() }
                    val content = String(bytes, Charsets.UTF_8)
                    // Cleared before suspending; the suspend block still holds emitter and
                    // content.
                    f1 = null
                    label = 1
                    // Starts the suspend call on this continuation; COROUTINE_SUSPENDED means it resumes here later.
                    if (suspend { emitter.emit(content) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val req = f1 as Request
                    // Example: a message header of hi gives pong: hi, and a missing header gives
                    // pong: followed by nothing.
                    val message = req.headers["message"] as String?
                    val reply = "pong: ${message.orEmpty()}"
                    f1 = null
                    label = 1
                    if (suspend { req.send(reply) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val req = f1 as Request
                    // The reply is an ApiVersionDto built with no arguments.
                    val req2 = ApiVersionDto()
                    f1 = null
                    label = 1
                    if (suspend { req.send(req2) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Emits an empty list once and then finishes.
                    val emitter = f1 as FlowCollector<Any?>
                    f1 = null
                    label = 1
                    if (suspend { emitter.emit(emptyList<Any?>()) }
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
