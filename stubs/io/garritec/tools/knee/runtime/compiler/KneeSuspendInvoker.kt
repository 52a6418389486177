// Stands in for KneeSuspendInvoker of the Knee runtime (io.deepmedia.tools.knee:knee-runtime, under the
// package name the tree gives it), which no registry serves: called members only.
// A suspending native call gets one of these; the native stand-in resumes it (resumeSuccess or
// resumeFailure, called from C) and the caller cancels it through the handle that the call returned.
package io.garritec.tools.knee.runtime.compiler

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class KneeSuspendInvoker<T>(private val continuation: Continuation<T>) {

    /** The second argument (the same continuation at every call site) adds nothing here. */
    constructor(continuation: Continuation<T>, @Suppress("UNUSED_PARAMETER") context: Any?) : this(continuation)

    @Suppress("UNCHECKED_CAST", "unused") // called from native code
    private fun resumeSuccess(result: Any?) {
        continuation.resume(result as T)
    }

    @Suppress("unused") // called from native code
    private fun resumeFailure(error: Throwable) {
        continuation.resumeWithException(error)
    }

    /** Tells the native side that the call behind handle is cancelled. */
    fun cancel(handle: Long) {
        sendCancellation(handle)
    }

    /** As cancel, but never throws: it runs inside a cancellation handler. */
    fun sendCancellationSafe(handle: Long) {
        runCatching { sendCancellation(handle) }
    }

    private external fun sendCancellation(handle: Long)
}

/**
 * Runs a suspending JVM call that native code asked for: the result (or the failure) goes back to the
 * native invocation named by invoker.
 */
fun <T> kneeInvokeKnSuspend(invoker: Long, block: suspend () -> T): KneeSuspendInvocation<T> =
    KneeSuspendInvocation(invoker, block)
