/*
 * Wraps settings that live on the native side as JVM objects, one class per value type, each
 * holding an opaque native handle in `$knee`. Reads, writes and state queries pass that handle to
 * external functions; state comes back either as a JVM StateFlow or as a handle, which is wrapped
 * in the matching KneeStateFlow type. The private static companion functions work the other way:
 * they turn any KotlinNativeSettingField into plain values and handles, and `_$getState` undoes
 * what getState builds. Equality, hashing, text and disposal all go through the knee runtime using
 * the handle.
 */
package valbevel.setting.kn

import io.garritec.tools.knee.runtime.compiler.kneeCompareInstance
import io.garritec.tools.knee.runtime.compiler.kneeDescribeInstance
import io.garritec.tools.knee.runtime.compiler.kneeDisposeInstance
import io.garritec.tools.knee.runtime.compiler.kneeHashInstance

import kotlinx.coroutines.flow.StateFlow

import callemex.coroutine.flow.`KneeStateFlow$BooleanStateFlow` as BooleanStateFlow
import callemex.coroutine.flow.`KneeStateFlow$FloatStateFlow` as FloatStateFlow
import callemex.coroutine.flow.`KneeStateFlow$IntStateFlow` as IntStateFlow
import callemex.coroutine.flow.`KneeStateFlow$LongStateFlow` as LongStateFlow
import callemex.coroutine.flow.`KneeStateFlow$SetStringStateFlow` as SetStringStateFlow
import callemex.coroutine.flow.`KneeStateFlow$StringStateFlow` as StringStateFlow

import androidx.annotation.Keep as u37f_2

/**
 * Has no state of its own and only groups the nested wrapper classes under one outer name.
 */
internal class KneeKotlinNativeSettingField {

    /**
     * Keep, imported as u37f_2, tells code shrinkers to leave this class and its members in place
     * under their own names; no Kotlin code here calls the private companion functions, so without
     * it they could be stripped.
     */
    @u37f_2
    class StringSettingField(@JvmField val `$knee`: Long) : KotlinNativeSettingField<String> {

        /**
         * These take any KotlinNativeSettingField<String>, not only this wrapper, so a field
         * implemented in Kotlin on the JVM is read and written through the same entry points.
         */
        companion object {
            @JvmStatic
            @u37f_2
            private fun `_$getState`(field: KotlinNativeSettingField<String>): Any {
                // A native-backed StringStateFlow is reduced to its handle, so its own object is
                // handed back rather than a second wrapper; any other flow is returned as the JVM
                // object itself.
                return when (val it = field.state) {
                    is StringStateFlow -> it.`$knee`
                    else -> it
                }
            }

            @JvmStatic
            @u37f_2
            private fun `_$getValue`(field: KotlinNativeSettingField<String>): String {
                // Goes through the interface property, so for a StringSettingField this leads back
                // into the external `$get_value`.
                return field.value
            }

            @JvmStatic
            @u37f_2
            private fun `_$setValue`(field: KotlinNativeSettingField<String>, value: String) {
                field.value = value
            }
        }

        /**
         * Typed Any? because the native result is either a StateFlow object or a Long handle;
         * getState below tells the two apart with an is-check.
         */
        private external fun `$get_state`(knee: Any): Any?
        override fun getState(): StateFlow<String>
            {
                // The native side returns either a JVM flow or a handle to a native one.
                return when (val it = `$get_state`(`$knee`)) {
                    is StateFlow<*> -> it as StateFlow<String>
                    else -> StringStateFlow(it as Long)
                }
            }

        /**
         * The parameter is typed Any, so the Long handle is boxed to java.lang.Long when it is
         * passed in.
         */
        private external fun `$set_value_T`(knee: Any, value: String)
        private external fun `$get_value`(knee: Any): String
        /**
         * Nothing is cached on the JVM side; every read and every write crosses into native code.
         */
        override fun getValue(): String = `$get_value`(`$knee`)
            override fun setValue(value: String) = `$set_value_T`(`$knee`, value)

        override fun toString(): String = kneeDescribeInstance(`$knee`)
        override fun hashCode(): Int = kneeHashInstance(`$knee`)
        /**
         * True only for another StringSettingField whose handle the runtime reports as the same
         * instance; a field of another value type never compares equal, even with an equal handle.
         */
        override fun equals(other: Any?): Boolean = other is StringSettingField
                && kneeCompareInstance(`$knee`, other.`$knee`)

        /**
         * The garbage collector runs finalize at most once, before the wrapper is reclaimed; it
         * releases the native instance, so the value in `$knee` must not be used once this wrapper
         * is unreachable.
         */
        fun finalize() = kneeDisposeInstance(`$knee`)
    }

    /**
     * Same layout as StringSettingField; Int values cross as primitives, with no boxing.
     */
    @u37f_2
    class IntSettingField(@JvmField val `$knee`: Long) : KotlinNativeSettingField<Int> {

        companion object {
            @JvmStatic
            @u37f_2
            private fun `_$getState`(field: KotlinNativeSettingField<Int>): Any {
                // For example, an IntStateFlow holding handle 42 gives back the boxed Long 42,
                // while a MutableStateFlow<Int> is returned unchanged.
                return when (val it = field.state) {
                    is IntStateFlow -> it.`$knee`
                    else -> it
                }
            }

            @JvmStatic
            @u37f_2
            private fun `_$getValue`(field: KotlinNativeSettingField<Int>): Int {
                return field.value
            }

            @JvmStatic
            @u37f_2
            private fun `_$setValue`(field: KotlinNativeSettingField<Int>, value: Int) {
                field.value = value
            }
        }

        /**
         * If the native call returns null, the `it as Long` branch in getState throws
         * NullPointerException.
         */
        private external fun `$get_state`(knee: Any): Any?
        override fun getState(): StateFlow<Int>
            {
                // The native side returns either a JVM flow or a handle to a native one.
                return when (val it = `$get_state`(`$knee`)) {
                    is StateFlow<*> -> it as StateFlow<Int>
                    else -> IntStateFlow(it as Long)
                }
            }

        private external fun `$set_value_T`(knee: Any, value: Int)
        private external fun `$get_value`(knee: Any): Int
        override fun getValue(): Int = `$get_value`(`$knee`)
            override fun setValue(value: Int) = `$set_value_T`(`$knee`, value)

        override fun toString(): String = kneeDescribeInstance(`$knee`)
        override fun hashCode(): Int = kneeHashInstance(`$knee`)
        override fun equals(other: Any?): Boolean = other is IntSettingField
                && kneeCompareInstance(`$knee`, other.`$knee`)

        /**
         * Releases the native Int field; the native-backed flows from getState are separate
         * wrappers and are not disposed here.
         */
        fun finalize() = kneeDisposeInstance(`$knee`)
    }

    /**
     * Same layout as StringSettingField, with Float values carried as primitives.
     */
    @u37f_2
    class FloatSettingField(@JvmField val `$knee`: Long) : KotlinNativeSettingField<Float> {

        companion object {
            @JvmStatic
            @u37f_2
            private fun `_$getState`(field: KotlinNativeSettingField<Float>): Any {
                return when (val it = field.state) {
                    is FloatStateFlow -> it.`$knee`
                    else -> it
                }
            }

            @JvmStatic
            @u37f_2
            private fun `_$getValue`(field: KotlinNativeSettingField<Float>): Float {
                return field.value
            }

            @JvmStatic
            @u37f_2
            private fun `_$setValue`(field: KotlinNativeSettingField<Float>, value: Float) {
                field.value = value
            }
        }

        /**
         * The cast to StateFlow<Float> is unchecked because generics are erased; a flow with
         * another element type passes here and fails only when a value is read as Float.
         */
        private external fun `$get_state`(knee: Any): Any?
        override fun getState(): StateFlow<Float>
            {
                // The native side returns either a JVM flow or a handle to a native one.
                return when (val it = `$get_state`(`$knee`)) {
                    is StateFlow<*> -> it as StateFlow<Float>
                    else -> FloatStateFlow(it as Long)
                }
            }

        private external fun `$set_value_T`(knee: Any, value: Float)
        private external fun `$get_value`(knee: Any): Float
        override fun getValue(): Float = `$get_value`(`$knee`)
            override fun setValue(value: Float) = `$set_value_T`(`$knee`, value)

        override fun toString(): String = kneeDescribeInstance(`$knee`)
        override fun hashCode(): Int = kneeHashInstance(`$knee`)
        override fun equals(other: Any?): Boolean = other is FloatSettingField
                && kneeCompareInstance(`$knee`, other.`$knee`)

        fun finalize() = kneeDisposeInstance(`$knee`)
    }

    /**
     * Here both the handle and the setting value are Long, so the types do not tell them apart;
     * `$knee` is always the handle and getValue/setValue always carry the value.
     */
    @u37f_2
    class LongSettingField(@JvmField val `$knee`: Long) : KotlinNativeSettingField<Long> {

        companion object {
            @JvmStatic
            @u37f_2
            private fun `_$getState`(field: KotlinNativeSettingField<Long>): Any {
                // The handle is returned boxed as Any, which sets it apart from the value that
                // `_$getValue` returns as a primitive long.
                return when (val it = field.state) {
                    is LongStateFlow -> it.`$knee`
                    else -> it
                }
            }

            @JvmStatic
            @u37f_2
            private fun `_$getValue`(field: KotlinNativeSettingField<Long>): Long {
                return field.value
            }

            @JvmStatic
            @u37f_2
            private fun `_$setValue`(field: KotlinNativeSettingField<Long>, value: Long) {
                field.value = value
            }
        }

        private external fun `$get_state`(knee: Any): Any?
        override fun getState(): StateFlow<Long>
            {
                // The native side returns either a JVM flow or a handle to a native one.
                return when (val it = `$get_state`(`$knee`)) {
                    is StateFlow<*> -> it as StateFlow<Long>
                    else -> LongStateFlow(it as Long)
                }
            }

        private external fun `$set_value_T`(knee: Any, value: Long)
        private external fun `$get_value`(knee: Any): Long
        override fun getValue(): Long = `$get_value`(`$knee`)
            override fun setValue(value: Long) = `$set_value_T`(`$knee`, value)

        override fun toString(): String = kneeDescribeInstance(`$knee`)
        override fun hashCode(): Int = kneeHashInstance(`$knee`)
        override fun equals(other: Any?): Boolean = other is LongSettingField
                && kneeCompareInstance(`$knee`, other.`$knee`)

        fun finalize() = kneeDisposeInstance(`$knee`)
    }

    /**
     * Same layout as StringSettingField, with Boolean values carried as primitives.
     */
    @u37f_2
    class BooleanSettingField(@JvmField val `$knee`: Long) : KotlinNativeSettingField<Boolean> {

        companion object {
            @JvmStatic
            @u37f_2
            private fun `_$getState`(field: KotlinNativeSettingField<Boolean>): Any {
                return when (val it = field.state) {
                    is BooleanStateFlow -> it.`$knee`
                    else -> it
                }
            }

            @JvmStatic
            @u37f_2
            private fun `_$getValue`(field: KotlinNativeSettingField<Boolean>): Boolean {
                return field.value
            }

            @JvmStatic
            @u37f_2
            private fun `_$setValue`(field: KotlinNativeSettingField<Boolean>, value: Boolean) {
                field.value = value
            }
        }

        private external fun `$get_state`(knee: Any): Any?
        override fun getState(): StateFlow<Boolean>
            {
                // The native side returns either a JVM flow or a handle to a native one.
                return when (val it = `$get_state`(`$knee`)) {
                    is StateFlow<*> -> it as StateFlow<Boolean>
                    else -> BooleanStateFlow(it as Long)
                }
            }

        private external fun `$set_value_T`(knee: Any, value: Boolean)
        private external fun `$get_value`(knee: Any): Boolean
        override fun getValue(): Boolean = `$get_value`(`$knee`)
            override fun setValue(value: Boolean) = `$set_value_T`(`$knee`, value)

        override fun toString(): String = kneeDescribeInstance(`$knee`)
        override fun hashCode(): Int = kneeHashInstance(`$knee`)
        override fun equals(other: Any?): Boolean = other is BooleanSettingField
                && kneeCompareInstance(`$knee`, other.`$knee`)

        fun finalize() = kneeDisposeInstance(`$knee`)
    }

    /**
     * Sets have no direct native counterpart here, so values cross the boundary as Array<String>
     * and are converted on each side.
     */
    @u37f_2
    class SetStringSettingField(@JvmField val `$knee`: Long) : KotlinNativeSettingField<Set<String>> {

        companion object {
            @JvmStatic
            @u37f_2
            private fun `_$getState`(field: KotlinNativeSettingField<Set<String>>): Any {
                return when (val it = field.state) {
                    is SetStringStateFlow -> it.`$knee`
                    else -> it
                }
            }

            @JvmStatic
            @u37f_2
            private fun `_$getValue`(field: KotlinNativeSettingField<Set<String>>): Array<String> {
                // toTypedArray copies the set in iteration order, so {"b", "a"} becomes ["b", "a"]
                // and an empty set becomes an empty array.
                return field.value.toTypedArray()
            }

            @JvmStatic
            @u37f_2
            private fun `_$setValue`(field: KotlinNativeSettingField<Set<String>>, value: Array<String>) {
                // toSet drops duplicates and keeps the order of first occurrence: ["a", "b", "a"]
                // becomes {"a", "b"}.
                field.value = value.toSet()
            }
        }

        /**
         * As in the other wrappers, a null result later fails the Long cast in getState.
         */
        private external fun `$get_state`(knee: Any): Any?
        override fun getState(): StateFlow<Set<String>>
            {
                // The native side returns either a JVM flow or a handle to a native one.
                return when (val it = `$get_state`(`$knee`)) {
                    is StateFlow<*> -> it as StateFlow<Set<String>>
                    else -> SetStringStateFlow(it as Long) as StateFlow<Set<String>>
                }
            }

        private external fun `$set_value_T`(knee: Any, value: Array<String>)
        private external fun `$get_value`(knee: Any): Array<String>
        /**
         * Builds a new set on every call, so changing the result has no effect on the stored
         * setting; any repeated strings in the native array collapse into one entry.
         */
        override fun getValue(): Set<String> = `$get_value`(`$knee`).toSet()
            /**
             * The set is copied into an array in its iteration order before it crosses, so the
             * native side receives no duplicates.
             */
            override fun setValue(value: Set<String>) = `$set_value_T`(`$knee`, value.toTypedArray())

        override fun toString(): String = kneeDescribeInstance(`$knee`)
        override fun hashCode(): Int = kneeHashInstance(`$knee`)
        override fun equals(other: Any?): Boolean = other is SetStringSettingField
                && kneeCompareInstance(`$knee`, other.`$knee`)

        /**
         * Frees the native instance behind `$knee`; after that, equals, hashCode and toString
         * would pass a released handle.
         */
        fun finalize() = kneeDisposeInstance(`$knee`)
    }
}
