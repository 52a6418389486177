/*
 * Receives each value from a flow and applies it to the play screen's views on the main thread.
 * The caseIndex picks the PlayStateUpdater branch: 0 for the progress-bar visibility flag, 1 for
 * the seek-bar touch mode, and any other index for the play/pause icon. The binding is passed
 * through unchanged.
 */
package app.player3;

import kotlinx.coroutines.BuildersKt;

import com.github.selbetor.zero.music.databinding.FragmentActivityMainPlayBinding;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.Dispatchers;


import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.Continuation;

public final class PlayStateCollector implements FlowCollector<Object> {
    public final int caseIndex;
    public final FragmentActivityMainPlayBinding binding;
    public PlayStateCollector(FragmentActivityMainPlayBinding binding, int _caseIndex) {
        this.caseIndex = _caseIndex;
        this.binding = binding;
    }
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final FragmentActivityMainPlayBinding binding = this.binding;
        switch (this.caseIndex) {
            case 0: {
                // Main.immediate runs the update in place when the caller is already on the main
                // thread instead of posting it, so in that case the view change happens before
                // emit returns.
                Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new PlayStateUpdater(value, null, binding, 0), continuation);
                // withContext returns COROUTINE_SUSPENDED when it parks, and that marker must go
                // back to the caller untouched. Any other result is replaced by Unit.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result;
            }

            case 1: {
                Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new PlayStateUpdater(value, null, binding, 1), continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result;
            }

            default: {
                Object result = BuildersKt.withContext(Dispatchers.getMain().getImmediate(), new PlayStateUpdater(value, null, binding, 2), continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result;
            }
        }
    }
}
