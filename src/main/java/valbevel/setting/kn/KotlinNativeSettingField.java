package valbevel.setting.kn;

import kotlinx.coroutines.flow.StateFlow;

import annotations.NativeInterface;

/**
 * Backing store of one setting, holding its current value and its state stream.
 */
@NativeInterface
public interface KotlinNativeSettingField<T> {
    StateFlow<T> getState();

    T getValue();

    void setValue(T value);
}
