/*
 * Wraps a native logger by its handle: log lines, equality, hashing, text and disposal are each
 * passed to native code or the knee runtime along with that handle.
 */
package org.slf4j

import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance

/**
 * A logger bridge that lives on the native side, known here by its handle.
 */
class KneeLoggerBridge(@JvmField val `$knee`: Long) : LoggerBridge {
    override fun log(level: Int, message: String) = `$log_IntString`(`$knee`, level, message)

    private external fun `$log_IntString`(knee: Long, level: Int, message: String)

    override fun equals(other: Any?): Boolean = other is KneeLoggerBridge && kneeCompareInstance(`$knee`, other.`$knee`)
    override fun hashCode(): Int = kneeHashInstance(`$knee`)
    override fun toString(): String = kneeDescribeInstance(`$knee`)
    /**
     * When the collector finalizes the wrapper, the native instance behind the handle is released.
     */
    fun finalize() = kneeDisposeInstance(`$knee`)
}
