/*
 * Settings whose string lookups run in native code: each call passes the stored handle with its
 * arguments to an external function, and equality, hashing and text also come from knee runtime
 * functions keyed by that handle.
 */
package valbevel.provider

import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance
import valbevel.context.AndroidContext

/**
 * Settings that live on the native side, known here by their handle.
 */
class KneeSettings(@JvmField val `$knee`: Long) : Settings {
    override fun getString(context: AndroidContext, name: String): String? =
        `$getString_AndroidContextString`(`$knee`, context, name)

    private external fun `$getString_AndroidContextString`(knee: Long, context: AndroidContext, name: String): String?

    override fun equals(other: Any?): Boolean = other is KneeSettings && kneeCompareInstance(`$knee`, other.`$knee`)
    override fun hashCode(): Int = kneeHashInstance(`$knee`)
    override fun toString(): String = kneeDescribeInstance(`$knee`)
    /**
     * Has Object.finalize's signature, so the JVM calls it before collecting this object, passing
     * the handle to kneeDisposeInstance.
     */
    fun finalize() = kneeDisposeInstance(`$knee`)
}
