package app.purchase

class EmitResultLambda(
    private val performRequest: suspend () -> Any?,
    private val successEventId: Int?,
    private val owner: PurchaseHistoryViewModel,
    private val logTag: String,
    private val errorEventId: Int
) {

    suspend operator fun invoke(scope: Any?) {
        val result = runCatching { performRequest() }
        if (result.isSuccess) {
            // A null successEventId means success emits no event.
            successEventId?.let { owner.events.emit(it) }
        }
        result.exceptionOrNull()?.let { e ->
            owner.log.error(logTag, e)
            owner.events.emit(errorEventId)
        }
        // Progress is cleared after either outcome, and only once the events are emitted.
        owner.progress.set(false)
    }
}
