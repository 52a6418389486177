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

/**
 * Wraps a string-backed native field and exposes it as T through encode and decode.
 */
class NativeEnumSettingField<T>(
    private val bridge: KotlinNativeSettingField<String>,
    private val defaultValue: T,
    private val encode: (T) -> String,
    private val decode: (String) -> T?
) : SettingField<T>() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override val state: StateFlow<T> = bridge.state
        .map { it.takeUnless { v -> v.isBlank() }?.let(decode) ?: defaultValue }
        .stateIn(scope, SharingStarted.Eagerly, defaultValue)

    override val liveData: LiveData<T> = state.asLiveData()

    override var value: T
        get() = bridge.value.takeUnless { it.isBlank() }?.let(decode) ?: defaultValue
        set(value) {
            bridge.value = encode(value)
        }
}
