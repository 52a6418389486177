/*
 * Starts the suspend block in KneeScope as soon as the object is built and reports either its
 * result or any throwable to native code under the invoker handle. Native code can cancel the job.
 */
package io.garritec.tools.knee.runtime.compiler

import kotlinx.coroutines.launch

public class KneeSuspendInvocation<T> internal constructor(
    internal val invoker: Long,
    block: suspend () -> T
) {
    private val job = KneeScope.launch {
        try { sendSuccess(invoker, block()) }
        catch (t: Throwable) { sendFailure(invoker, t) }
    }

    @Suppress("unused")
    private fun receiveCancellation() {
        job.cancel()
    }

    private external fun sendSuccess(invoker: Long, result: T)
    private external fun sendFailure(invoker: Long, error: Throwable)
}
