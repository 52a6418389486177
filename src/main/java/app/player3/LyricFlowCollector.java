/*
 * Moves flow collection onto the main thread for the lyric fragment. emit wraps each value in a
 * LyricCollectContinuation whose stage is this collector's stage plus one. It runs that body on
 * Dispatchers.Main through withContext. It returns only once the view update has finished or the
 * caller has been suspended, so values from one flow are applied one at a time and in order.
 */
package app.player3;

import kotlinx.coroutines.BuildersKt;

import com.github.selbetor.zero.music.ui.main.fragment.LyricFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

// Hands each emitted value to the matching lyric coroutine body on the main context.
public final class LyricFlowCollector implements FlowCollector<Object> {
    /**
     * Selects the target body: 0 to 6 map to stages 1 to 7, and anything else maps to stage 8.
     */
    public final int stage;
    public final LyricFragment lyricFragment;

    public LyricFlowCollector(LyricFragment fragment, final int stage) {
        this.stage = stage;
        this.lyricFragment = fragment;
    }

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        final int stage = this.stage;
        final Unit instance = Unit.INSTANCE;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        final LyricFragment lyricFragment = this.lyricFragment;
        switch (stage) {
            default: {
                // The instance built here has a null completion and serves only as a template;
                // withContext starts it through create with its own continuation. A
                // COROUTINE_SUSPENDED result is passed back as it is so the caller suspends;
                // otherwise emit finishes with Unit.
                final Object withContext = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 8), continuation);
                if (withContext == coroutine_SUSPENDED) {
                    return withContext;
                }
                return instance;
            }
            case 6: {
                final Object withContext3 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 7), continuation);
                if (withContext3 == coroutine_SUSPENDED) {
                    return withContext3;
                }
                return instance;
            }
            case 5: {
                final Object withContext4 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 6), continuation);
                if (withContext4 == coroutine_SUSPENDED) {
                    return withContext4;
                }
                return instance;
            }
            case 4: {
                final Object withContext5 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 5), continuation);
                if (withContext5 == coroutine_SUSPENDED) {
                    return withContext5;
                }
                return instance;
            }
            case 3: {
                final Object withContext6 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 4), continuation);
                if (withContext6 == coroutine_SUSPENDED) {
                    return withContext6;
                }
                return instance;
            }
            case 2: {
                final Object withContext7 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 3), continuation);
                if (withContext7 == coroutine_SUSPENDED) {
                    return withContext7;
                }
                return instance;
            }
            case 1: {
                final Object withContext8 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 2), continuation);
                if (withContext8 == coroutine_SUSPENDED) {
                    return withContext8;
                }
                return instance;
            }
            case 0: {
                final Object withContext9 = BuildersKt.withContext(Dispatchers.getMain(), new LyricCollectContinuation(o, null, lyricFragment, 1), continuation);
                if (withContext9 == coroutine_SUSPENDED) {
                    return withContext9;
                }
                return instance;
            }
        }
    }
}
