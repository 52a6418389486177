package lambdas

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Suspend lambdas that R8 merged into one class ([kind] picks the body; [arity] and the unused
 * completion are the compiled lambda's). Kind 1: the file picker's `catch` on its file list — a
 * folder that can't be listed (gone, no permission) ends the list's flow quietly, and the list
 * keeps what it showed.
 */
class MergedSuspendLambda(@JvmField val arity: Int, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        when (kind) {
            1 -> Unit
            else -> throw IllegalStateException("MergedSuspendLambda kind $kind")
        }
    }

    companion object {
        /** `flow.catch(action)` for Java callers (the library's catch flow can't be named there). */
        @JvmStatic
        fun <T> catching(flow: Flow<T>, action: MergedSuspendLambda): Flow<T> =
            flow.catch { error -> action(this as FlowCollector<Any?>, error) }
    }
}
