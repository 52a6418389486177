package valbevel.context

import android.content.Context
import org.slf4j.LoggerBridge
import valbevel.provider.Settings

/**
 * What the native module asks of the Android side: its folders, its package name, a logger for a
 * name and the system settings. KneeAndroidContext is the native-backed implementation;
 * AndroidContext(context) gives the JVM one that MainApplication registers.
 */
interface AndroidContext {
    val cacheDir: String
    val packageName: String
    val filesDir: String
    fun getLoggerBridge(name: String): LoggerBridge
    val settings: Settings
}

fun AndroidContext(context: Context): AndroidContext = AndroidContextWrapper(context)
