/*
 * Base class for a setting value exposed three ways: plain get and set, a StateFlow, and a
 * LiveData. The final overloads that take a KProperty forward to the abstract accessors, which
 * lets a field serve as a Kotlin property delegate. thisRef is ignored, and the property is only
 * null-checked.
 */
package valbevel.setting;

import androidx.lifecycle.LiveData;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

public abstract class SettingField<T> {
    public abstract LiveData getLiveData();

    public abstract StateFlow<T> getState();

    public abstract T getValue();

    public abstract void setValue(T value);

    public final T getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return getValue();
    }

    public final void setValue(Object thisRef, KProperty property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        setValue(value);
    }
}
