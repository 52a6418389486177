/*
 * Exposes one SharedPreferences entry as a SettingField, with an in-memory copy that reads return
 * and a StateFlow, also offered as LiveData, for observers. The type of the entry follows the
 * runtime type of defaultValue, and each write updates the copy, the stored entry and the flow
 * together.
 */
package valbevel.setting.preferences

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import valbevel.setting.SettingField
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PreferencesSettingField<T : Any>(private val sp: SharedPreferences, private val name: String, private val defaultValue: T) :
    SettingField<T>() {
    /**
     * Read once at construction. preference is a getter with no backing field, so it can be used
     * here even though it is declared below. Later reads return this copy and do not read the
     * stored entry again.
     */
    internal var cache: T = preference
    private val stateFlow = MutableStateFlow(cache)
    private val liveDataValue: LiveData<T> = stateFlow.asLiveData()
    override fun getState(): StateFlow<T> = stateFlow
    override fun getLiveData(): LiveData<T> = liveDataValue
    override fun getValue(): T = cache
    override fun setValue(value: T) = setPreference(value)

    /**
     * The copy is set first, so getValue returns the new value at once. The flow is updated inside
     * the edit block, after the put.
     */
    internal fun setPreference(value: T) {
        cache = value
        sp.edit {
            when (value) {
                is Int -> putInt(name, value)
                is String -> putString(name, value)
                is Float -> putFloat(name, value)
                is Boolean -> putBoolean(name, value)
                is Long -> putLong(name, value)
                is Set<*> -> putStringSet(name, value as Set<String>)
                else -> throw IllegalArgumentException("Unsupported type")
            }
            stateFlow.value = value
        }
    }

    /**
     * The getter is chosen by the type of defaultValue. A default of 0 reads with getInt, and a
     * default of false reads with getBoolean.
     */
    internal val preference: T
        get() = when (defaultValue) {
            is Int -> sp.getInt(name, defaultValue) as T
            is String -> sp.getString(name, defaultValue) as T
            is Float -> sp.getFloat(name, defaultValue) as T
            is Boolean -> sp.getBoolean(name, defaultValue) as T
            is Long -> sp.getLong(name, defaultValue) as T
            is Set<*> -> sp.getStringSet(name, defaultValue as Set<String>) as T
            else -> throw IllegalArgumentException("Unsupported type")
        }
}
