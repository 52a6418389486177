/*
 * Collects setting values for the settings screen and handles each one on the main thread. emit
 * wraps the value in a CoroutineHolder and runs it with withContext on the immediate main
 * dispatcher. If the caller is already on the main thread, the handler runs without being
 * dispatched again. Index 0 hands values to holder case 1, index 1 to case 2, and any other index
 * to case 3.
 */
package app.setting2;

import com.github.selbetor.zero.music.ui.setting.SettingActivity;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


// Handles each emitted value by running the matching CoroutineHolder case via withContext
public final class SettingValueCollector implements FlowCollector {
    public final int index;
    public final SettingActivity settingActivity;

    public SettingValueCollector(SettingActivity settingActivity, int index) {
        this.index = index;
        this.settingActivity = settingActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int caseIndex = index;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingActivity activity = settingActivity;
        switch (caseIndex) {
            case 0:
                {
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    // Index 0 must collect a flow of LayoutProperties and the others a flow of
                    // Boolean; otherwise the holder throws ClassCastException.
                    Object result = BuildersKt.withContext(dispatcher.getImmediate(), new CoroutineHolder(value, null, activity, 1), continuation);
                    // Passes COROUTINE_SUSPENDED up so the collector suspends until the holder
                    // finishes. Any other result is replaced by Unit.
                    return result == suspended ? result : unit;
                }
            case 1:
                {
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    Object result = BuildersKt.withContext(dispatcher.getImmediate(), new CoroutineHolder(value, null, activity, 2), continuation);
                    return result == suspended ? result : unit;
                }
            default:
                {
                    MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
                    Object result = BuildersKt.withContext(dispatcher.getImmediate(), new CoroutineHolder(value, null, activity, 3), continuation);
                    return result == suspended ? result : unit;
                }
        }
    }
}
