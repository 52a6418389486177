/*
 * Attaches an action to each emission of a setting's StateFlow. The returned Flow is cold, so the
 * action runs only once something collects it. Collection starts with the state's current value.
 */
package valbevel.setting;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class SettingFieldKt {
    public static final <T> Flow<T> onEach(SettingField<T> settingField, Function2 action) {
        Intrinsics.checkNotNullParameter(settingField, "<this>");
        Intrinsics.checkNotNullParameter(action, "action");
        StateFlow<T> state = settingField.getState();
        return FlowKt.onEach(state, action);
    }
}
