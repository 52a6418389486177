package org.slf4j

/**
 * Takes the native module's log lines, one level and message at a time, into the app's logging.
 */
interface LoggerBridge {
    fun log(level: Int, message: String)

    companion object {
        const val DEBUG = 0
        const val INFO = 1
        const val WARN = 2
        const val ERROR = 3
    }
}
