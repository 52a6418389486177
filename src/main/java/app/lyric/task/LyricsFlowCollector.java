/*
 * Bridges a flow into lyric view updates: emit wraps each value in a LyricsStyleUpdater carrying
 * the shared binding and an index (0 stays 0, anything else becomes 1). It then runs that updater
 * through withContext on the immediate main dispatcher, so the views are only touched on the main
 * thread.
 */
package app.lyric.task;

import com.github.selbetor.zero.music.databinding.LyricsBinding;

import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

/**
 * Forwards each emitted value to a LyricsStyleUpdater running on the main dispatcher.
 */
public final class LyricsFlowCollector implements FlowCollector {
    /**
     * Only 0 and non-zero are told apart; for example, an index of 2 behaves exactly like 1.
     */
    public final int caseIndex;
    public final LyricsBinding binding;

    public LyricsFlowCollector(LyricsBinding lyricsBinding, int index) {
        this.caseIndex = index;
        this.binding = lyricsBinding;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        int index = this.caseIndex;
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        LyricsBinding lyricsBinding = this.binding;
        switch (index) {
            case 0:
                {
                    MainCoroutineDispatcher mainDispatchers = Dispatchers.getMain();
                    Object result = BuildersKt.withContext(mainDispatchers.getImmediate(), new LyricsStyleUpdater(value, null, lyricsBinding, 0), continuation);
                    // withContext returns COROUTINE_SUSPENDED when the main-thread block has not
                    // finished yet, and that marker must be passed up so the caller suspends;
                    // otherwise emit reports completion with Unit.
                    return result == coroutineSuspended ? result : unit;
                }
            default:
                {
                    MainCoroutineDispatcher mainDispatchers = Dispatchers.getMain();
                    Object result = BuildersKt.withContext(mainDispatchers.getImmediate(), new LyricsStyleUpdater(value, null, lyricsBinding, 1), continuation);
                    return result == coroutineSuspended ? result : unit;
                }
        }
    }
}
