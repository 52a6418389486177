/*
 * Receives values from a flow and runs each one against the player activity on the main thread,
 * and waits for that work to finish before returning. The $switching_field set at construction
 * picks the action: 0 runs PlayerSettingsCollector in mode 1, and any other value runs it in mode
 * 2, each time with the emitted value and the activity.
 */
package app.player5;

import com.github.selbetor.zero.music.ui.setting.player.PlayerActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PlayerActivityFlowCollector implements FlowCollector {
    /**
     * Fixed for each instance and read on every emit, so one class serves both actions.
     */
    public final /* synthetic */ int $switching_field;
    public final /* synthetic */ PlayerActivity this$0;

    public /* synthetic */ PlayerActivityFlowCollector(PlayerActivity playerActivity, int i) {
        this.$switching_field = i;
        this.this$0 = playerActivity;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.$switching_field;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PlayerActivity playerActivity = this.this$0;
        switch (i) {
            case 0:
                MainCoroutineDispatcher mainDispatchers = Dispatchers.getMain();
                // The emitted value is applied on the main thread (immediate), and emit waits for that
                // call to finish.
                Object objWithContext = BuildersKt.withContext(mainDispatchers.getImmediate(), new PlayerSettingsCollector(obj, null, playerActivity, 1), continuation);
                // withContext returns COROUTINE_SUSPENDED when its block has not finished yet, and
                // that marker must be passed up so the caller is resumed later; otherwise emit
                // completes with Unit.
                return objWithContext == coroutineSingletons ? objWithContext : unit;
            // Any value other than 0 ends up here; for example 1 and 7 both run mode 2.
            default:
                MainCoroutineDispatcher mainDispatchers2 = Dispatchers.getMain();
                Object objWithContext2 = BuildersKt.withContext(mainDispatchers2.getImmediate(), new PlayerSettingsCollector(obj, null, playerActivity, 2), continuation);
                return objWithContext2 == coroutineSingletons ? objWithContext2 : unit;
        }
    }
}
