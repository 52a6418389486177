/*
 * Runs three coroutine bodies, chosen by kind, as hand-built suspend lambda state machines. Kind 1
 * queries an order's payment status and updates the order view model, kind 2 restores a purchase
 * and reports through a callback, and kind 3 waits for a transfer session to become ready and then
 * publishes its port and addresses. invoke calls create to copy the captured values into a fresh
 * instance, then runs invokeSuspend on that instance with a successful Unit. Before each
 * suspending call the body sets label; if the call returns COROUTINE_SUSPENDED, the same instance
 * is resumed later with the call's result and continues from the branch that matches label. Fields
 * f0 to f4 hold the captures, the lambda argument and any values that must survive a suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package kotlinx.coroutines.flow.internal

import androidx.emoji2.text.u78e_2
import androidx.lifecycle.ViewModel
import crypto.http.EncryptedConnectionHandler as TransferSession
import valbevel.extension.toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.license.RestorePurchaseResult
import app.order.OrderInfo
import app.order.OrderStatus
import app.flow.ProPayViewModel as OrderViewModel
//~ import routes.process
import app.logging.safeGiftCode as mask
import app.logging.safeOrderId as redact
//~ import app.music.server.MoveOrQueryFunction
//~ import app.music.server.MusicRegistrar
import app.music.server.TransferViewModel
import java.io.File
import java.net.ServerSocket
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Extends SuspendLambda with arity 2 and implements Function2, so one instance acts as a suspend
 * block taking one argument plus its continuation; a single class serves every kind.
 */
class u784 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 before the first step, then the number set just before
     * each suspending call; any value a branch does not expect makes invokeSuspend throw
     * IllegalStateException.
     */
    @JvmField var label = 0

    // Selects which of the merged lambda bodies this instance runs.
    @JvmField val kind: Int
    /**
     * Captures fixed by the constructors: kinds 1 and 3 keep the view model in f3 and the order id
     * or session in f4, while kind 2 keeps its credential in f3 and its result callback in f4.
     */
    @JvmField val f3: Any?
    @JvmField val f4: Any?
    @JvmField var f1: Any? = null
    /**
     * Writable slots: kind 2 keeps its view model and order id in f1 and f2, and kinds 1 and 3
     * reuse them to carry values across a suspension.
     */
    @JvmField var f2: Any? = null
    /**
     * Receives the lambda argument from create for kinds 2 and 3, and is cleared before their
     * first suspension; kind 1 reuses it to save the query outcome across its later suspensions.
     */
    @JvmField var f0: Any? = null

    /**
     * Used by kinds 1 and 3, which capture only a view model and one more value.
     */
    constructor(viewModel: ViewModel?, value: Any?, completion: Continuation<*>?, kind: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        f3 = viewModel
        f4 = value
    }

    /**
     * Used by kind 2, which captures a view model, an order id, a credential and a result
     * callback.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        function: Function<*>?,
        completion: Continuation<*>?,
        kind: Int
    ) : super(2, completion as Continuation<Any?>?) {
        this.kind = kind
        f1 = first
        f2 = second
        f3 = third
        f4 = function
    }

//~     /**
//~      * Used for kind 0 only. The extra value goes to f0, not to a lambda argument.
//~      */
//~     constructor(
//~         context: CoroutineContext?,
//~         value: Any?,
//~         source: u3dc.u786_2?,
//~         collector: FlowCollector<*>?,
//~         handle: u631.u867_2?,
//~         completion: Continuation<*>?
//~     ) : super(2, completion as Continuation<Any?>?) {
//~         kind = 0
//~         f1 = context
//~         f0 = value
//~         f2 = source
//~         f3 = collector
//~         f4 = handle
//~     }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Builds a fresh instance with the same captures, so each invoke runs on its own label and
        // slots; only kinds 1, 2 and 3 are handled here, and any other kind throws
        // IllegalStateException.
        when (kind) {
//~             0 -> return u784(
//~                 f1 as CoroutineContext?,
//~                 f0,
//~                 f2 as u3dc.u786_2?,
//~                 f3 as FlowCollector<*>?,
//~                 f4 as u631.u867_2?,
//~                 completion
//~             )
            1 -> {
                val lambda = u784(f3 as OrderViewModel?, f4 as String?, completion, 1)
                // Kind 1 stores the argument in f2, which its body clears before suspending
                // without ever reading it.
                lambda.f2 = value
                return lambda
            }
            2 -> {
                val lambda = u784(
                    f1 as OrderViewModel?,
                    f2 as String?,
                    f3 as String?,
                    f4 as ((Boolean) -> Unit)?,
                    completion,
                    2
                )
                // The argument goes to f0, which kind 2's body clears before its first suspension
                // without reading it.
                lambda.f0 = value
                return lambda
            }
            3 -> {
                val lambda = u784(f3 as TransferViewModel?, f4 as TransferSession?, completion, 3)
                // As with kind 2, the argument lands in f0 and is cleared unread before the first
                // suspension.
                lambda.f0 = value
                return lambda
            }
//~             else -> {
//~                 val lambda = u784(
//~                     f1 as u78e_2?,
//~                     f2 as File?,
//~                     f3 as MusicRegistrar?,
//~                     f4 as MoveOrQueryFunction?,
//~                     completion,
//~                     4
//~                 )
//~                 lambda.f0 = value
//~                 return lambda
//~             }
            else -> throw IllegalStateException("u784 kind $kind")
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        // Each call starts a new coroutine: create copies the captures, and invokeSuspend runs the
        // first step, returning Unit or COROUTINE_SUSPENDED to the caller for kinds 1 to 3.
        when (kind) {
            0 -> {
                val lambda = create(value, completion as Continuation<*>) as u784
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> return (create(value, completion as Continuation<*>) as u784).invokeSuspend(Result.success(Unit))
            2 -> return (create(value, completion as Continuation<*>) as u784).invokeSuspend(Result.success(Unit))
            3 -> return (create(value, completion as Continuation<*>) as u784).invokeSuspend(Result.success(Unit))
            else -> return (create(value, completion as Continuation<*>) as u784).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Dispatches on kind; inside each branch, label picks where to continue and result carries
        // the value or failure of the call that suspended.
        when (kind) {
            0 -> {
                val state = label
                if (state == 0) {
                    result.getOrThrow()
                    label = 1
                    throw NullPointerException()
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }

            // Manual order check: fetch the order status, act on it, show a notice if the order is
            // still pending, and mark the order failed if the query threw, then set loadingFlow to
            // false.
            1 -> {
                val orderId = f4 as String
                val vm = f3 as OrderViewModel
                val outcome: Result<OrderInfo>
                // queried is true only on the step that has just received the query outcome, so a
                // resume at label 2 or 3 skips the status branch and does not repeat its call.
                var queried = false
                var checkedOrder: OrderInfo? = null
                when (label) {
                    0 -> {
                        result.getOrThrow()
                        // Any exception thrown while starting the query, not just one from a
                        // resumed result, is wrapped into outcome so it reaches the failure
                        // handling below.
                        outcome = try {
                            val repository = vm.orderRepository
                            // Slots are cleared before suspending so the instance holds no stale
                            // references while it waits.
                            f2 = null
                            f0 = null
                            label = 1
                            // Starts the suspend call on this continuation; COROUTINE_SUSPENDED means it resumes here later.
                            val value = suspend { repository.api.getOrderStatus(orderId) }
                                .startCoroutineUninterceptedOrReturn(this)
                            if (value === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            Result.success(value as OrderInfo)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        queried = true
                    }
                    // Resumed with the query's result; a failure here becomes Result.failure
                    // instead of escaping invokeSuspend.
                    1 -> {
                        outcome = try {
                            Result.success(result.getOrThrow() as OrderInfo)
                        } catch (e: Throwable) {
                            Result.failure(e)
                        }
                        queried = true
                    }
                    // Resumed after handlePaymentResult: the saved outcome is restored, and a
                    // failure of that call is rethrown out of invokeSuspend.
                    2 -> {
                        outcome = f0 as Result<OrderInfo>
                        result.getOrThrow()
                    }
                    // Resumed after updateOrderStatus(status): the order is restored from f1 so
                    // the pending check below still sees it.
                    3 -> {
                        checkedOrder = f1 as OrderInfo
                        outcome = f0 as Result<OrderInfo>
                        result.getOrThrow()
                    }
                    // Resumed after the order was marked FAILURE: all that remains is to clear the
                    // loading flag.
                    4 -> {
                        result.getOrThrow()
                        vm.loadingFlow.value = false
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Example: status PENDING takes the first branch, calls updateOrderStatus(PENDING)
                // and keeps the order, so the toast below shows; status PAID calls
                // handlePaymentResult and leaves checkedOrder null, so no toast appears.
                if (queried && outcome.isSuccess) {
                    val order = outcome.getOrThrow()
                    val status = order.status
                    if (status != OrderStatus.PAID) {
                        f2 = null
                        // The outcome and the order are saved in f0 and f1 before label 3, because
                        // locals are lost if the call suspends.
                        f0 = outcome
                        f1 = order
                        label = 3
                        if (suspend { vm.updateOrderStatus(status) }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        checkedOrder = order
                    } else {
                        f2 = null
                        f0 = outcome
                        f1 = null
                        label = 2
                        if (suspend { vm.handlePaymentResult() }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }
                // Only an order reported as PENDING triggers the toast; other unpaid statuses are
                // updated without a notice.
                if (checkedOrder != null && checkedOrder.status == OrderStatus.PENDING) {
                    "暂未查询到支付结果".toast()
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // A failed query is logged with the redacted order id and then recorded as
                    // OrderStatus.FAILURE; label 4 lets a suspended update resume straight to
                    // clearing the loading flag.
                    vm.logger.warn("Manual order query failed orderId={}", orderId.redact(), error)
                    f2 = null
                    f0 = outcome
                    f1 = null
                    label = 4
                    if (suspend { vm.updateOrderStatus(OrderStatus.FAILURE) }
                            .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                    ) {
                        return COROUTINE_SUSPENDED
                    }
                }
                vm.loadingFlow.value = false
                return Unit
            }

            // Purchase restore: show loading, call restorePurchase on Dispatchers.IO, post a
            // message, and invoke the callback once, passing true only when the returned result
            // reports success and false for an unsuccessful result or a thrown error.
            2 -> {
                val callback = f4 as (Boolean) -> Unit
                val orderId = f2 as String
                val vm = f1 as OrderViewModel
                val outcome: Result<RestorePurchaseResult>
                // Any label other than 0 or 1 means the coroutine was resumed out of order.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    outcome = try {
                        Result.success(result.getOrThrow() as RestorePurchaseResult)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    // Posted before the call so observers see loading during the IO work; it is
                    // posted back to false after both the success path and the failure path.
                    vm.loadingLive.postValue(true)
                    val credential = f3 as String
                    outcome = try {
                        val repository = vm.licenseDetailApi.state
                        f0 = null
                        label = 1
                        // withContext moves the repository call to the IO dispatcher; if it
                        // suspends, this instance resumes at label 1 with the
                        // RestorePurchaseResult or its failure.
                        val value = suspend {
                            withContext(
                                Dispatchers.IO
                            ) { repository.restorePurchase(orderId, credential) }
                        }.startCoroutineUninterceptedOrReturn(this)
                        if (value === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(value as RestorePurchaseResult)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                if (outcome.isSuccess) {
                    val restoreResult = outcome.getOrThrow()
                    if (restoreResult.success) {
                        // Example: a successful result with remainingMigrations 3 posts the fixed
                        // prefix followed by 3, then calls callback(true).
                        vm.messageLive.postValue("恢复成功，剩余迁移次数: " + restoreResult.remainingMigrations)
                        callback(true)
                    } else {
                        vm.messageLive.postValue(restoreResult.message)
                        callback(false)
                    }
                }
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    // The order id is passed through mask with 6 and 4 before it is logged; the
                    // message shown to the user appends the exception's message.
                    vm.logger.error("Restore purchase failed orderId={}", orderId.mask(6, 4), error)
                    vm.messageLive.postValue("恢复失败: " + error.message)
                    callback(false)
                }
                vm.loadingLive.postValue(false)
                return Unit
            }

            // Transfer server start: wait for the session's ready signal, then publish the server
            // socket's port and the local IP addresses to the view model; on error, log it and
            // stop the view model if this session is still its current one.
            3 -> {
                val vm = f3 as TransferViewModel
                val session = f4 as TransferSession
                var outcome: Result<Unit>
                lateinit var runningViewModel: TransferViewModel
                lateinit var runningSession: TransferSession
                // At label 1 the view model and the session come back from f2 and f1, where they
                // were saved before awaiting.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    runningViewModel = f2 as TransferViewModel
                    runningSession = f1 as TransferSession
                    outcome = try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    result.getOrThrow()
                    outcome = try {
                        f0 = null
                        // session and vm are saved in f1 and f2 so that a resumed step can restore
                        // them.
                        f1 = session
                        f2 = vm
                        label = 1
                        if (suspend { session.ready.await() }
                                .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
                        ) {
                            return COROUTINE_SUSPENDED
                        }
                        runningSession = session
                        runningViewModel = vm
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                if (outcome.isSuccess) {
                    outcome = try {
                        // Identity check: if vm.session was replaced while awaiting, this stale
                        // session leaves port, url and ips untouched.
                        if (runningViewModel.session === runningSession) {
                            val list = TransferViewModel.localIpAddresses(runningViewModel)
                            // Example: a null socket publishes port 0, and if no address is found,
                            // url falls back to an empty string alongside an empty ips list.
                            val socket = runningSession.serverSocket as ServerSocket?
                            runningViewModel._port.value = if (socket != null) socket.localPort else 0
                            runningViewModel._url.value = list.firstOrNull() ?: ""
                            runningViewModel._ips.value = list
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // Errors from awaiting or from publishing end up here; stop runs only while this
                // session is still the current one.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    vm.logger.error("Failed to start transfer server", error)
                    if (vm.session === session) {
                        vm.stop()
                    }
                }
                // _starting is cleared on both success and failure, but only for the current
                // session, so a newer start keeps its own flag.
                if (vm.session === session) {
                    vm._starting.value = false
                }
                return Unit
            }

//~             else -> {
//~                 if (label != 0) {
//~                     if (label != 1) {
//~                         throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
//~                     }
//~                     result.getOrThrow()
//~                 } else {
//~                     result.getOrThrow()
//~                     // f0 holds the lambda argument stored by create, and the other four fields are
//~                     // the captures.
//~                     val call = f0 as net.Request
//~                     val req = f1 as u78e_2
//~                     val json = f2 as File
//~                     val body = f3 as MusicRegistrar
//~                     val route = f4 as MoveOrQueryFunction
//~                     // Cleared before suspending. The values stay reachable through the suspend
//~                     // block.
//~                     f0 = null
//~                     label = 1
//~                     if (suspend { process(call, req, json, "musics", body, route) }
//~                             .startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED
//~                     ) {
//~                         return COROUTINE_SUSPENDED
//~                     }
//~                 }
//~                 return Unit
//~             }
            // Kinds 0, 3 and 4 (behind //~) wait for their classes: 0 a flow-internal copy, 3 and 4 the transfer server's.
            else -> throw IllegalStateException("u784 kind $kind")
        }
    }
}
