/*
 * Contract for a setting whose value can be read and written directly and observed as a StateFlow.
 */
package valbevel.setting.kn;

import kotlinx.coroutines.flow.StateFlow;

import androidx.annotation.Keep;

@Keep
public interface KotlinNativeSettingField<T> {
    StateFlow<T> getState();

    T getValue();

    void setValue(T value);
}
