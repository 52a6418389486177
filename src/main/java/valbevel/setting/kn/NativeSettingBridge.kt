/*
 * Wraps a native object, identified by the Long handle `$knee`, that creates typed setting fields
 * keyed either by a name or by a StringWrapper. Each factory passes this handle, the key and the
 * default value to an external function, then turns the result into a KotlinNativeSettingField. An
 * existing instance comes back as is, and a Long is wrapped as a handle in the matching
 * KneeKotlinNativeSettingField class. Equality, hashing and toString are delegated to the knee
 * runtime on the handle, which is disposed when the object is finalized.
 */
package valbevel.setting.kn

import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance

class NativeSettingBridge(@JvmField val `$knee`: Long) {
    /**
     * Creates a new native instance for name through `$init0` and keeps only the handle it
     * returns.
     */
    constructor(name: String) : this(`$init0`(name))

    companion object {
        @JvmStatic
        private external fun `$init0`(name: String): Long
    }

    override fun equals(other: Any?): Boolean {
        // A bridge equals another only when both are NativeSettingBridge objects and
        // kneeCompareInstance accepts their handles; hashCode below is also computed from the
        // handle alone.
        return other is NativeSettingBridge && kneeCompareInstance(`$knee`, other.`$knee`)
    }

    override fun hashCode(): Int {
        return kneeHashInstance(`$knee`)
    }

    override fun toString(): String {
        return kneeDescribeInstance(`$knee`)
    }

    /**
     * The native instance is released only here, so its lifetime follows this object's garbage
     * collection.
     */
    fun finalize() {
        kneeDisposeInstance(`$knee`)
    }

    private external fun `$boolean_StringBoolean`(knee: Long, name: String, value: Boolean): Any?
    @JvmName("boolean_")
    fun boolean(name: String, value: Boolean): KotlinNativeSettingField<Boolean> {
        // The external call returns Any?. A value that is already a KotlinNativeSettingField goes
        // back unchanged through an unchecked cast, and anything else must be a Long handle, which
        // is wrapped in BooleanSettingField. A null result fails at the `as Long` cast. Every
        // other factory follows the same rule.
        val result = `$boolean_StringBoolean`(`$knee`, name, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Boolean>
        return KneeKotlinNativeSettingField.BooleanSettingField(result as Long)
    }

    private external fun `$float_StringFloat`(knee: Long, name: String, value: Float): Any?
    @JvmName("float_")
    fun float(name: String, value: Float): KotlinNativeSettingField<Float> {
        val result = `$float_StringFloat`(`$knee`, name, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Float>
        return KneeKotlinNativeSettingField.FloatSettingField(result as Long)
    }

    private external fun `$int_StringInt`(knee: Long, name: String, value: Int): Any?
    @JvmName("int_")
    fun int(name: String, value: Int): KotlinNativeSettingField<Int> {
        val result = `$int_StringInt`(`$knee`, name, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Int>
        return KneeKotlinNativeSettingField.IntSettingField(result as Long)
    }

    private external fun `$long_StringLong`(knee: Long, name: String, value: Long): Any?
    @JvmName("long_")
    fun long(name: String, value: Long): KotlinNativeSettingField<Long> {
        val result = `$long_StringLong`(`$knee`, name, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Long>
        return KneeKotlinNativeSettingField.LongSettingField(result as Long)
    }

    private external fun `$set_StringSet`(knee: Long, name: String, value: Array<String>): Any?
    fun set(
        name: String,
        defaultValue: Set<String>
    ): KotlinNativeSettingField<Set<String>> {
        // The set is copied into an Array<String> in iteration order for the native call; for
        // example, setOf("a", "b") becomes ["a", "b"].
        val result = `$set_StringSet`(`$knee`, name, defaultValue.map { it }.toTypedArray())
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Set<String>>
        return KneeKotlinNativeSettingField.SetStringSettingField(result as Long)
    }

    private external fun `$string_StringString`(knee: Long, name: String, defaultValue: String): Any?
    fun string(name: String, defaultValue: String): KotlinNativeSettingField<String> {
        val result = `$string_StringString`(`$knee`, name, defaultValue)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<String>
        return KneeKotlinNativeSettingField.StringSettingField(result as Long)
    }

    private external fun `$boolean_StringWrapperBoolean`(knee: Long, wrapperKnee: Long, value: Boolean): Any?
    @JvmName("boolean__2")
    fun boolean(
        wrapper: StringWrapper,
        value: Boolean
    ): KotlinNativeSettingField<Boolean> {
        // This works like the name-keyed boolean, but the key travels as wrapper.`$knee`, the
        // StringWrapper's handle, rather than as a JVM string.
        val result = `$boolean_StringWrapperBoolean`(`$knee`, wrapper.`$knee`, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Boolean>
        return KneeKotlinNativeSettingField.BooleanSettingField(result as Long)
    }

    private external fun `$float_StringWrapperFloat`(knee: Long, wrapperKnee: Long, value: Float): Any?
    @JvmName("float__2")
    fun float(
        wrapper: StringWrapper,
        value: Float
    ): KotlinNativeSettingField<Float> {
        val result = `$float_StringWrapperFloat`(`$knee`, wrapper.`$knee`, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Float>
        return KneeKotlinNativeSettingField.FloatSettingField(result as Long)
    }

    private external fun `$int_StringWrapperInt`(knee: Long, wrapperKnee: Long, value: Int): Any?
    @JvmName("int__2")
    fun int(
        wrapper: StringWrapper,
        value: Int
    ): KotlinNativeSettingField<Int> {
        val result = `$int_StringWrapperInt`(`$knee`, wrapper.`$knee`, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Int>
        return KneeKotlinNativeSettingField.IntSettingField(result as Long)
    }

    private external fun `$long_StringWrapperLong`(knee: Long, wrapperKnee: Long, value: Long): Any?
    @JvmName("long__2")
    fun long(
        wrapper: StringWrapper,
        value: Long
    ): KotlinNativeSettingField<Long> {
        val result = `$long_StringWrapperLong`(`$knee`, wrapper.`$knee`, value)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Long>
        return KneeKotlinNativeSettingField.LongSettingField(result as Long)
    }

    private external fun `$string_StringWrapperString`(knee: Long, wrapperKnee: Long, defaultValue: String): Any?
    fun string(
        wrapper: StringWrapper,
        defaultValue: String
    ): KotlinNativeSettingField<String> {
        val result = `$string_StringWrapperString`(`$knee`, wrapper.`$knee`, defaultValue)
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<String>
        return KneeKotlinNativeSettingField.StringSettingField(result as Long)
    }

    private external fun `$set_StringWrapperSet`(knee: Long, wrapperKnee: Long, value: Array<String>): Any?
    fun set(
        wrapper: StringWrapper,
        defaultValue: Set<String>
    ): KotlinNativeSettingField<Set<String>> {
        // As in set(name, ...), the defaults are copied into an array, here paired with the
        // wrapper's handle rather than a name.
        val result = `$set_StringWrapperSet`(`$knee`, wrapper.`$knee`, defaultValue.map { it }.toTypedArray())
        if (result is KotlinNativeSettingField<*>) return result as KotlinNativeSettingField<Set<String>>
        return KneeKotlinNativeSettingField.SetStringSettingField(result as Long)
    }
}
