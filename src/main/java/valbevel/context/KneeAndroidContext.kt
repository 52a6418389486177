/*
 * Wraps a native AndroidContext handle as a Kotlin AndroidContext, forwarding each property read
 * and call with that handle to a private external function. Native results may come back as JVM
 * objects or as Long handles, and handles are wrapped in KneeLoggerBridge or KneeSettings. The
 * companion's static functions serve calls in the other direction, from native code into any
 * AndroidContext. Equality, hashing, text and disposal all go through the knee runtime using the
 * handle.
 */
package valbevel.context

import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance

import valbevel.provider.KneeSettings
import valbevel.provider.Settings

import org.slf4j.KneeLoggerBridge
import org.slf4j.LoggerBridge

import androidx.annotation.Keep

/**
 * A [KneeAndroidContext] bridges Kotlin to native and allows communication with it.
 */
@Keep
internal class KneeAndroidContext(@JvmField val `$knee`: Long) : AndroidContext {
    /**
     * Each access crosses into native code, since nothing is cached on the Kotlin side.
     */
    override val cacheDir: String get() = `$get_cacheDir`(`$knee`)
    override val packageName: String get() = `$get_packageName`(`$knee`)
    override val filesDir: String get() = `$get_filesDir`(`$knee`)
    override fun getLoggerBridge(name: String): LoggerBridge {
        val bridge = `$getLoggerBridge_String`(`$knee`, name)
        // Native side returns either a JVM instance or a handle to a native one
        return if (bridge is LoggerBridge) bridge else KneeLoggerBridge(bridge as Long)
    }
    override val settings: Settings get() {
        val settings = `$get_settings`(`$knee`)
        // Native side returns either a JVM instance or a handle to a native one
        return if (settings is Settings) settings else KneeSettings(settings as Long)
    }

    /**
     * Only another KneeAndroidContext can be equal, and the runtime compares the two handles.
     */
    override fun equals(other: Any?) = other is KneeAndroidContext && kneeCompareInstance(`$knee`, other.`$knee`)
    override fun hashCode(): Int = kneeHashInstance(`$knee`)
    override fun toString(): String = kneeDescribeInstance(`$knee`)

    private external fun `$get_cacheDir`(knee: Any): String
    private external fun `$get_filesDir`(knee: Any): String
    private external fun `$getLoggerBridge_String`(knee: Any, name: String?): Any?
    private external fun `$get_settings`(knee: Any): Any?
    private external fun `$get_packageName`(knee: Any): String

    /**
     * When the garbage collector reclaims this wrapper, the handle is passed to the runtime for
     * disposal.
     */
    fun finalize() {
        kneeDisposeInstance(`$knee`)
    }

    // Invoked from native code; native-backed results are passed back as their handles
    companion object {
        @Keep @JvmStatic private fun `_$getCacheDir`(context: AndroidContext): String = context.cacheDir

        @Keep @JvmStatic private fun `_$getFilesDir`(context: AndroidContext): String = context.filesDir

        @Keep @JvmStatic private fun `_$getLoggerBridge_String`(context: AndroidContext, name: String): Any {
            val loggerBridge = context.getLoggerBridge(name)
            // A native-backed bridge yields its handle rather than its wrapper, so native code
            // receives its own object, while a JVM bridge is returned as is.
            return (loggerBridge as? KneeLoggerBridge)?.`$knee` ?: loggerBridge
        }

        @Keep @JvmStatic private fun `_$getPackageName`(context: AndroidContext): String = context.packageName

        @Keep @JvmStatic private fun `_$getSettings`(context: AndroidContext): Any {
            val settings = context.settings
            return (settings as? KneeSettings)?.`$knee` ?: settings
        }
    }
}
