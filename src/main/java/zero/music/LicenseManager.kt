/*
 * Exposes a native licence engine to Kotlin: private external functions do the work, and public
 * methods wrap them. Each suspending wrapper builds a KneeSuspendInvoker around a cancellable
 * continuation and hands it to the native function, which returns a handle. It then registers a
 * CancellationSafeHandler holding that handle and an integer, and casts the resumed Any? result to
 * the expected type. Getters for device and token data call native code synchronously, and every
 * native call gets a marker of 0.
 */
package zero.music

import app.flow2.CancellationSafeHandler
import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker
import kotlinx.coroutines.suspendCancellableCoroutine

public object LicenseManager {

    /**
     * The returned Long is a handle to the pending operation, and the result arrives later through
     * the invoker.
     */
    private external fun `$initialize`(marker: Byte, invoker: KneeSuspendInvoker<Any?>): Long

    private external fun `$activate_StringStringStringLong`(
        marker: Byte,
        invoker: KneeSuspendInvoker<Any?>,
        licenseKey: String,
        googleJwt: String,
        publicKeyPem: String,
        gracePeriodSeconds: Long
    ): Long

    private external fun `$setProStatusListener_ProStatusListener`(marker: Byte, listener: Any)

    private external fun `$clearLicense`(marker: Byte, invoker: KneeSuspendInvoker<Any?>): Long

    private external fun `$clearLicensePreservingSalt`(marker: Byte, invoker: KneeSuspendInvoker<Any?>): Long

    private external fun `$checkAndRefresh`(marker: Byte, invoker: KneeSuspendInvoker<Any?>): Long

    private external fun `$get_currentDeviceId`(marker: Byte): String

    private external fun `$get_currentDeviceIdHash`(marker: Byte): String

    private external fun `$get_currentTokenExpiryTime`(marker: Byte): Long

    private external fun `$getCurrentSalt`(marker: Byte, invoker: KneeSuspendInvoker<Any?>): Long

    public fun setProStatusListener(listener: ProStatusListener) {
        // A KneeProStatusListener is unwrapped to its $knee object before it crosses to native
        // code; any other listener is passed as it is.
        `$setProStatusListener_ProStatusListener`(0, (listener as? KneeProStatusListener)?.`$knee` ?: listener)
    }

    // Each suspending call hands an invoker to native code and cancels it through the returned handle
    public suspend fun activate(
        licenseKey: String,
        googleJwt: String,
        publicKeyPem: String,
        gracePeriodSeconds: Long
    ): Boolean {
        // The resumed value is cast to Boolean, so a result of any other type throws
        // ClassCastException in the caller.
        return suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            val handle = `$activate_StringStringStringLong`(0, invoker, licenseKey, googleJwt, publicKeyPem, gracePeriodSeconds)
            // The handler is registered only once the native call has returned its handle, since
            // it needs that handle.
            continuation.invokeOnCancellation(CancellationSafeHandler(invoker, handle, 12))
        } as Boolean
    }

    public suspend fun clearLicense() {
        // The resumed value must be an Int, but it is discarded, so the caller only learns that
        // the call completed.
        suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            val handle = `$clearLicense`(0, invoker)
            continuation.invokeOnCancellation(CancellationSafeHandler(invoker, handle, 14))
        } as Int
    }

    public suspend fun clearLicensePreservingSalt() {
        suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            val handle = `$clearLicensePreservingSalt`(0, invoker)
            continuation.invokeOnCancellation(CancellationSafeHandler(invoker, handle, 15))
        } as Int
    }

    /**
     * The resumed Boolean comes straight from native code; checkProStatus delegates here.
     */
    public suspend fun checkAndRefresh(): Boolean {
        return suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            val handle = `$checkAndRefresh`(0, invoker)
            continuation.invokeOnCancellation(CancellationSafeHandler(invoker, handle, 13))
        } as Boolean
    }

    public fun getCurrentDeviceId(): String {
        return `$get_currentDeviceId`(0)
    }

    public fun getCurrentDeviceIdHash(): String {
        return `$get_currentDeviceIdHash`(0)
    }

    public fun getCurrentTokenExpiryTime(): Long {
        return `$get_currentTokenExpiryTime`(0)
    }

    public suspend fun getCurrentSalt(): String {
        return suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            val handle = `$getCurrentSalt`(0, invoker)
            // The resumed value must be a String, or the cast throws.
            continuation.invokeOnCancellation(CancellationSafeHandler(invoker, handle, 16))
        } as String
    }

    /**
     * Checks the licence again at start (MainApplication); the status also reaches the Pro status
     * listener.
     */
    public suspend fun checkProStatus(): Boolean = checkAndRefresh()

    /**
     * Resumes with an Int that is checked by the cast and then dropped, like the clear methods.
     */
    public suspend fun initialize() {
        suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker(continuation)
            val handle = `$initialize`(0, invoker)
            continuation.invokeOnCancellation(CancellationSafeHandler(invoker, handle, 17))
        } as Int
    }
}
