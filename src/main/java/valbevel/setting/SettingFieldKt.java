package valbevel.setting;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;
import kotlinx.coroutines.flow.StateFlow;

import functions.Function2;

import internal.Intrinsics;

public final class SettingFieldKt {
    /**
     * Nothing runs until the returned flow is collected. Collectors get the state's current value
     * first, then each later change.
     */
    public static final <T> Flow<T> onEach(SettingField<T> settingField, Function2 action) {
        Intrinsics.checkNotNullParameter(settingField, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        StateFlow<T> state = settingField.getState();
        return (Flow<T>) new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(state, action);
    }
}
