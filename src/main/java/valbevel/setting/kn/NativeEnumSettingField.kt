/*
 * Adapts a string-valued native setting into a typed setting by decoding stored strings to T and
 * encoding writes back to strings. getValue reads the bridge directly, while the StateFlow and
 * LiveData follow the bridge's state through the same decoding.
 */
package valbevel.setting.kn

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import valbevel.setting.SettingField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class NativeEnumSettingField<T>(
    private val bridge: KotlinNativeSettingField<String>,
    private val defaultValue: T,
    private val encode: (T) -> String,
    private val decode: (String) -> T?
) : SettingField<T>() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * A blank string and a null from decode both yield defaultValue, so "" and an undecodable
     * string read the same.
     */
    private val stateFlow: StateFlow<T> = bridge.state
        .map { it.takeUnless { v -> v.isBlank() }?.let(decode) ?: defaultValue }
        .stateIn(scope, SharingStarted.Eagerly, defaultValue)

    private val liveDataValue: LiveData<T> = stateFlow.asLiveData()

    override fun getState(): StateFlow<T> = stateFlow

    override fun getLiveData(): LiveData<T> = liveDataValue

    override fun getValue(): T = bridge.value.takeUnless { it.isBlank() }?.let(decode) ?: defaultValue
    override fun setValue(value: T) {
            bridge.value = encode(value)
        }
}
