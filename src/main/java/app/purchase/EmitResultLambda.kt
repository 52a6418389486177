/*
 * Runs a suspending request and reports the outcome on the owner's events: the success id if one
 * was given, or a logged error followed by the error id. Either way, it then sets the owner's
 * ready flag to false.
 */
package app.purchase

import kotlin.coroutines.Continuation

class EmitResultLambda(
    private val performRequest: suspend () -> Any?,
    private val successEventId: Int?,
    private val owner: PurchaseHistoryViewModel,
    private val logTag: String,
    private val errorEventId: Int
) : suspend (Any?) -> Unit {

    /** The form the screens launch it in (the trailing continuation is the lambda's own). */
    constructor(performRequest: suspend () -> Any?, successEventId: Int?, owner: PurchaseHistoryViewModel, logTag: String,
                errorEventId: Int, completion: Continuation<*>?) : this(performRequest, successEventId, owner, logTag, errorEventId)

    override suspend operator fun invoke(scope: Any?) {
        val result = runCatching { performRequest() }
        if (result.isSuccess) {
            // A null successEventId means a successful request emits nothing.
            successEventId?.let { owner.events.emit(it) }
        }
        result.exceptionOrNull()?.let { e ->
            owner.scope.error(logTag, e)
            owner.events.emit(errorEventId)
        }
        owner.ready.value = false
    }
}
