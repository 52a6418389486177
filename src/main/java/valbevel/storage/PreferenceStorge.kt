/*
 * Wraps a native preference store that is reached through the Long `$knee`. Each instance method
 * passes `$knee` to an external function or a knee runtime helper. The typed getters send a
 * default along with the key, and the put overloads write one type each. String sets cross the
 * boundary as arrays and come back as Sets. save and load suspend until the native side resumes
 * them through a KneeSuspendInvoker.
 */
package valbevel.storage

import io.garritec.tools.knee.runtime.compiler.KneeSuspendInvoker
import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import callemex.coroutine.flow.`KneeSharedFlow$StringSharedFlow`

/**
 * Is used to store small amounts of primitive data.
 *
 * You can create shared preference instances with:
 * `PreferenceStorge(name: String)`
 *
 * Example Code:
 *
 * ```
 * preferenceStorge.put("key", "one")
 * ```
 *
 */
class PreferenceStorge(@JvmField val `$knee`: Long) {
    /**
     * `$init0` turns the name into the Long that the primary constructor stores as `$knee`.
     */
    constructor(name: String) : this(`$init0`(name))

    /**
     * The default crosses to the native side with the key, so the external function decides what
     * comes back when the key is missing.
     */
    fun getInt(key: String, default: Int): Int {
        return `$getInt_StringInt`(`$knee`, key, default)
    }

    fun getLong(key: String, default: Long): Long {
        return `$getLong_StringLong`(`$knee`, key, default)
    }

    fun getFloat(key: String, default: Float): Float {
        return `$getFloat_StringFloat`(`$knee`, key, default)
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return `$getBoolean_StringBoolean`(`$knee`, key, default)
    }

    fun contains(key: String): Boolean {
        return `$contains_String`(`$knee`, key)
    }

    fun getString(key: String, default: String): String {
        return `$getString_StringString`(`$knee`, key, default)
    }

    /**
     * The overload is picked at compile time by the static type of value, and each overload has
     * its own external function.
     */
    fun put(key: String, value: String) {
        `$put_StringString`(`$knee`, key, value)
    }

    fun put(key: String, value: Int): Unit {
        `$put_StringInt`(`$knee`, key, value)
    }

    fun put(key: String, value: Long): Unit {
        `$put_StringLong`(`$knee`, key, value)
    }

    fun put(key: String, value: Float): Unit {
        `$put_StringFloat`(`$knee`, key, value)
    }

    fun put(key: String, value: Boolean): Unit {
        `$put_StringBoolean`(`$knee`, key, value)
    }

    fun remove(key: String): Unit {
        `$remove_String`(`$knee`, key)
    }

    /**
     * The default is copied to an array for the call, and the returned array is copied into a new
     * Set, which also drops any duplicates.
     */
    fun getStringSet(key: String, default: Set<String>): Set<String> {
        val ss = `$getStringSet_StringSet`(`$knee`, key, default.toTypedArray())
        return ss.toSet()
    }

    fun put(key: String, value: Set<String>): Unit {
        `$put_StringSet`(`$knee`, key, value.toTypedArray())
    }

    /**
     * The continuation is resumed from the native side through invoker. `$save` returns a Long for
     * the pending call, and that Long is kept so cancellation can name it.
     */
    suspend fun save() {
        suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker<Any?>(continuation)
            val invocation = `$save`(`$knee`, invoker)
            // Tell the native side to drop the pending call when the coroutine is cancelled
            continuation.invokeOnCancellation { invoker.sendCancellationSafe(invocation) }
        } as Int
    }

    /**
     * Uses the same suspend and cancellation path as save, with `$load` in place of `$save`.
     */
    suspend fun load() {
        suspendCancellableCoroutine<Any?> { continuation ->
            val invoker = KneeSuspendInvoker<Any?>(continuation)
            val invocation = `$load`(`$knee`, invoker)
            // Tell the native side to drop the pending call when the coroutine is cancelled
            continuation.invokeOnCancellation { invoker.sendCancellationSafe(invocation) }
        } as Int
    }

    /**
     * Names come back as an array, and toSet drops any duplicate entries.
     */
    fun keys(): Set<String> {
        val ss = `$keys`(`$knee`)
        return ss.toSet()
    }




    private external fun `$contains_String`(knee: Long, key: String): Boolean

    /**
     * Equality is decided by kneeCompareInstance on both `$knee` values, not by reference.
     * Anything that is not a PreferenceStorge is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other is PreferenceStorge) {
            if (kneeCompareInstance(`$knee`, other.`$knee`)) {
                return true
            }
        }
        return false
    }

    /**
     * The JVM calls this before it reclaims the object, and it passes `$knee` to
     * kneeDisposeInstance.
     */
    fun finalize() {
        kneeDisposeInstance(`$knee`)
    }


    private external fun `$getBoolean_StringBoolean`(knee: Long, key: String, default: Boolean): Boolean

    private external fun `$getFloat_StringFloat`(knee: Long, key: String, default: Float): Float

    private external fun `$getInt_StringInt`(knee: Long, key: String, default: Int): Int

    private external fun `$getLong_StringLong`(knee: Long, key: String, default: Long): Long



    private external fun `$getStringSet_StringSet`(knee: Long, key: String, default: Array<String>): Array<String>

    private external fun `$getString_StringString`(knee: Long, key: String, default: String): String



    /**
     * Delegated to the runtime like equals, so both depend only on `$knee`.
     */
    override fun hashCode(): Int {
        return kneeHashInstance(`$knee`)
    }

    private external fun `$keys`(knee: Long): Array<String>



    private external fun `$load`(knee: Long, invoker: KneeSuspendInvoker<Any?>): Long

    private external fun `$put_StringBoolean`(knee: Long, key: String, value: Boolean)

    private external fun `$put_StringFloat`(knee: Long, key: String, value: Float)

    private external fun `$put_StringInt`(knee: Long, key: String, value: Int)

    private external fun `$put_StringLong`(knee: Long, key: String, value: Long)

    private external fun `$put_StringSet`(knee: Long, key: String, value: Array<String>)

    private external fun `$put_StringString`(knee: Long, key: String, value: String)

    private external fun `$remove_String`(knee: Long, key: String)

    /**
     * The Long result identifies the pending call. The save result arrives later through invoker.
     */
    private external fun `$save`(knee: Long, invoker: KneeSuspendInvoker<Any?>): Long

    /**
     * The text comes from kneeDescribeInstance, not from fields on this side.
     */
    override fun toString(): String {
        return kneeDescribeInstance(`$knee`)
    }

    companion object {
        @JvmStatic
        private external fun `$init0`(name: String): Long
        /**
         * Computed on every access, so each read calls the native side and may build a new
         * wrapper. The argument is always a zero byte.
         */
        val onBlocked
            get():SharedFlow<String> {
                val o = `$get_onBlocked`(0.toByte())
                // The native side hands back either a ready flow or a handle to wrap
                if (o is SharedFlow<*>) {
                    return o as SharedFlow<String>
                }
                return `KneeSharedFlow$StringSharedFlow`(o as Long)
            }



        private external fun `$get_onBlocked`(arguments: Byte): Any?

    }


}
