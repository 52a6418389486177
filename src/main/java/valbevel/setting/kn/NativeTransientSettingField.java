/*
 * Adapts a KotlinNativeSettingField to SettingField in the same way as NativeSettingField. The
 * StateFlow is captured once at construction and backs the LiveData. Value reads and writes go
 * straight to the bridge on each call.
 */
package valbevel.setting.kn;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import valbevel.setting.SettingField;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.internal.Intrinsics;

public final class NativeTransientSettingField<T> extends SettingField<T> {
    private final KotlinNativeSettingField<T> bridge;
    private final LiveData liveData;
    private final StateFlow<T> state;

    public NativeTransientSettingField(KotlinNativeSettingField<T> bridge) {
        Intrinsics.checkNotNullParameter(bridge, "bridge");
        this.bridge = bridge;
        this.state = bridge.getState();
        // Must run after the state assignment, because getState() returns that field. In the other
        // order asLiveData would receive a null flow.
        this.liveData = FlowLiveDataConversions.asLiveData(getState());
    }

    @Override
    public LiveData getLiveData() {
        return this.liveData;
    }

    @Override
    public StateFlow<T> getState() {
        return this.state;
    }

    @Override
    public T getValue() {
        // Each read goes to the bridge, so no stale copy is held here.
        return this.bridge.getValue();
    }

    @Override
    public void setValue(T value) {
        this.bridge.setValue(value);
    }
}
