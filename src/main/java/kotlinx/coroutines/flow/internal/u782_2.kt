/*
 * Combines the latest values of several flows. One child coroutine is launched per flow into the
 * given scope, and all of them share a Channel of indexed values and an AtomicInteger counter.
 * This lambda drains that channel into one slot per flow, and once every slot holds a value it
 * hands the slots, or a copy made into the arrayFactory array, to transformer with collector after
 * each drained batch. invokeSuspend resumes by branching on state, so each local that must outlive
 * a suspension is written back to its private-set property before every suspending call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.coroutines.flow.internal

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Lambda for combine flows
 */
internal class u782_2(
    private val collector: FlowCollector<*>,
    private val arrayFactory: () -> Array<Any?>?,
    private val transformer: Function3<FlowCollector<*>, Array<Any?>, Continuation<Any?>, Any?>,
    continuation: Continuation<Any?>?,
    private val flows: Array<Flow<*>>
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means not started, 1 means waiting on a channel receive, and 2 and 3 mean waiting on
     * transformer with the shared array or the copied array.
     */
    private var state = 0
    var doneFlags: ByteArray? = null
        private set
    var flowCount = 0
        private set
    var results: Array<Any?>? = null
        private set
    var selector: Channel<IndexedValue<Any?>>? = null
        private set
    var openCount = 0
        private set
    /**
     * Batch counter, kept within byte range and compared against doneFlags entries to spot an
     * index that repeats within one batch.
     */
    var round = 0
        private set
    var currentScope: Any? = null
        private set

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        // Each start builds a fresh instance with the same flows and callbacks, and keeps the
        // receiver scope so invokeSuspend can launch into it.
        val result = u782_2(
            collector,
            arrayFactory,
            transformer,
            continuation as Continuation<Any?>,
            flows
        )
        result.currentScope = value
        return result as Continuation<Unit>
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (create(value as CoroutineScope, continuation as Continuation<*>) as u782_2)
            .invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(param: Result<Any?>): Any? {
        val nullObj = UNINITIALIZED
        val scope = currentScope as CoroutineScope?
        val suspended = COROUTINE_SUSPENDED
        // Runs receiveCatching with this lambda as its continuation
        val receiveNext: suspend ReceiveChannel<IndexedValue<Any?>>.() -> ChannelResult<IndexedValue<Any?>> =
            { receiveCatching() }
        val flowCount: Int
        val results: Array<Any?>
        val selector: Channel<IndexedValue<Any?>>
        val doneFlags: ByteArray
        var openCount: Int
        var round: Int
        var received: Any? = null
        // True when a receive result is already at hand on entering the loop
        var hasReceived = false

        when (state) {
            0 -> {
                param.throwOnFailure()
                flowCount = flows.size
                // With no flows, nothing is launched and the lambda completes at once.
                if (flowCount == 0) {
                    return Unit
                }

                results = arrayOfNulls<Any?>(flowCount)
                // Every slot starts as the UNINITIALIZED marker, and openCount counts the slots
                // still holding it.
                results.fill(nullObj, 0, flowCount)

                selector = Channel(flowCount)
                val counter = AtomicInteger(flowCount)

                repeat(flowCount) { index ->
                    scope!!.launch(block = u781_2(flows, index, counter, selector, null))
                }

                doneFlags = ByteArray(flowCount)
                openCount = flowCount
                round = 0
            }

            1 -> {
                flowCount = this.flowCount
                results = this.results!!
                selector = this.selector!!
                doneFlags = this.doneFlags!!
                openCount = this.openCount
                round = this.round
                param.throwOnFailure()
                // The receive finished after suspending, so its ChannelResult arrives as the
                // resume value and the loop skips starting another receive.
                received = param.getOrNull()
                hasReceived = true
            }

            2, 3 -> {
                flowCount = this.flowCount
                results = this.results!!
                selector = this.selector!!
                doneFlags = this.doneFlags!!
                openCount = this.openCount
                round = this.round
                param.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        while (true) {
            if (!hasReceived) {
                // Wraps through the byte range, so 127 becomes -128, which keeps it equal to what
                // toByte stores in doneFlags.
                round = (round + 1).toByte().toInt()
                // Locals are saved and state is set to 1 before receiving, because a suspending
                // receive later re-enters invokeSuspend with the ChannelResult as param, and state
                // 1 reloads them.
                currentScope = null
                this.results = results
                this.selector = selector
                this.doneFlags = doneFlags
                this.flowCount = flowCount
                this.openCount = openCount
                this.round = round
                this.state = 1
                received = receiveNext.startCoroutineUninterceptedOrReturn(
                    selector,
                    this as Continuation<ChannelResult<IndexedValue<Any?>>>
                )
                if (received === suspended) {
                    return suspended
                }
            }
            hasReceived = false

            // A closed or failed channel yields no value, which ends the outer loop and completes
            // the lambda with Unit.
            var item = (received as ChannelResult<IndexedValue<Any?>>).getOrNull() ?: break
            while (true) {
                val index = item.index
                val previous = results[index]
                results[index] = item.value
                // openCount falls only on a slot's first value, so once it reaches 0 it stays 0
                // and every later batch emits.
                if (previous === nullObj) {
                    openCount--
                }
                // A second value for the same index in one batch still overwrites the slot but
                // ends the batch. Example: in round 4, items (0,a), (1,b), (0,c) store a and flag
                // 0, store b and flag 1, then store c and stop, so the transformer sees c and b.
                if (doneFlags[index].toInt() == round) {
                    break
                }
                doneFlags[index] = round.toByte()
                // Only items already buffered are taken here, so an empty channel ends the batch
                // without suspending.
                item = selector.tryReceive().getOrNull() ?: break
            }

            if (openCount == 0) {
                val output = arrayFactory()
                currentScope = null
                this.results = results
                this.selector = selector
                this.doneFlags = doneFlags
                this.flowCount = flowCount
                this.openCount = openCount
                this.round = round
                // With no factory array, transformer gets the live results array, which later
                // batches keep overwriting. Otherwise it gets a copy, and copyInto throws if
                // output is shorter than results.
                if (output == null) {
                    this.state = 2
                    if (transformer(collector, results, this) === suspended) {
                        return suspended
                    }
                } else {
                    results.copyInto(output)
                    this.state = 3
                    if (transformer(collector, output, this) === suspended) {
                        return suspended
                    }
                }
            }
        }

        return Unit
    }
}
