package app.logging

import org.slf4j.Logger
import org.slf4j.LoggerFactory

/**
 * The logger of the receiver's class. Callers keep it in a `logger` field and log through SLF4J
 * (bound to logback-android); the tree also calls it as log.Logger.getLogger(this) and
 * logging.LogFactory.getLogger(this).
 */
fun Any.logger(): Logger = LoggerFactory.getLogger(javaClass)

/** The logger of the receiver's class, made on first use: `private val logger by lazyLogger()`. */
fun Any.lazyLogger(): Lazy<Logger> = lazy { LoggerFactory.getLogger(javaClass) }
