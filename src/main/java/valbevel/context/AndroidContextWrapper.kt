package valbevel.context

import android.content.Context
import org.slf4j.LoggerBridge
import org.slf4j.LoggerFactory
import valbevel.provider.AndroidSettingsWrapper
import valbevel.provider.Settings

/**
 * An AndroidContext over an Android Context: folders and package name come from it, each logger
 * bridge writes to the slf4j logger of its name and settings read Settings.Secure through it.
 */
class AndroidContextWrapper(
    // AndroidSettingsWrapper reads it under this name.
    @get:JvmName("getContext\$zero_native_release") val context: Context?,
) : AndroidContext {
    override val cacheDir: String get() = requireNotNull(context).cacheDir.absolutePath
    override val packageName: String get() = requireNotNull(context).packageName
    override val filesDir: String get() = requireNotNull(context).filesDir.absolutePath
    override fun getLoggerBridge(name: String): LoggerBridge = Slf4jLoggerBridge(name)
    override val settings: Settings = AndroidSettingsWrapper()

    private class Slf4jLoggerBridge(name: String) : LoggerBridge {
        private val logger = LoggerFactory.getLogger(name)

        override fun log(level: Int, message: String) {
            when (level) {
                LoggerBridge.ERROR -> logger.error(message)
                LoggerBridge.WARN -> logger.warn(message)
                LoggerBridge.INFO -> logger.info(message)
                else -> logger.debug(message)
            }
        }
    }
}
