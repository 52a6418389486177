package app.lyric.task;

import com.github.selbetor.zero.music.databinding.LyricsBinding;

import kotlinx.coroutines.flow.FlowCollector;

import u167.u560_2;

import u631.u792_2;
import u631.u79d_2;

import coroutine.context.u52a_2;

import uf56.u37f_2;

import ue44.u78c_2;

import uf6b.u784;

/**
 * Forwards each emitted value to a LyricsStyleUpdater running on the main dispatcher.
 */
public final class LyricsFlowCollector implements FlowCollector {
    /**
     * 0 forwards values to the centering updater and any other value to the translation-visibility
     * updater.
     */
    public final int caseIndex;
    public final LyricsBinding binding;

    public LyricsFlowCollector(LyricsBinding lyricsBinding, int index) {
        this.caseIndex = index;
        this.binding = lyricsBinding;
    }

    /**
     * A new updater is built for each emitted value, so the views always reflect the latest value.
     */
    @Override
    public final Object emit(Object value, u52a_2 continuation) {
        int index = this.caseIndex;
        Object unit = u78c_2.Ϳ;
        u37f_2 coroutineSuspended = u37f_2.COROUTINE_SUSPENDED;
        LyricsBinding lyricsBinding = this.binding;
        switch (index) {
            case 0:
                {
                    u560_2 mainDispatchers = u79d_2.Ϳ;
                    Object result = u792_2.ދ(u784.Ϳ, new LyricsStyleUpdater(value, null, lyricsBinding, 0), continuation);
                    // Returns the suspension marker unchanged so the collector suspends until the
                    // view update has run. Otherwise it returns unit.
                    return result == coroutineSuspended ? result : unit;
                }
            default:
                {
                    u560_2 mainDispatchers = u79d_2.Ϳ;
                    Object result = u792_2.ދ(u784.Ϳ, new LyricsStyleUpdater(value, null, lyricsBinding, 1), continuation);
                    return result == coroutineSuspended ? result : unit;
                }
        }
    }
}
