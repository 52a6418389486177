/*
 * Collects flow values for PlaylistDetailActivity and hands each one to a suspend block run on the
 * immediate main dispatcher. caseIndex 0 passes the value to PlaylistSortCheck. Any other index
 * passes it to PlaylistDetailLoader, which closes the activity when the emitted playlist is null.
 */
package playlist;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;

import kotlinx.coroutines.flow.FlowCollector;

import coroutinecore.CoroutineBuilders;
import coroutinecore.Dispatchers;

import scheduler.MainDispatchers;

import lang.Unit;

import suspension.CoroutineSingletons;

import mainthread.ImmediateDispatcher;

import coroutine.Continuation;

public final class PlaylistDetailCollector implements FlowCollector {
    public final int caseIndex;
    public final PlaylistDetailActivity activity;
    public PlaylistDetailCollector(PlaylistDetailActivity activity, int _caseIndex) {
        this.caseIndex = _caseIndex;
        this.activity = activity;
    }
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        final PlaylistDetailActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                MainDispatchers mainDispatchers = Dispatchers.MAIN;
                // ImmediateDispatcher skips a re-post when the caller is already on the main
                // thread, so the block then runs inside this emit call.
                Object result = CoroutineBuilders.withContext(ImmediateDispatcher.INSTANCE, new PlaylistSortCheck(value, null, activity), continuation);
                // A COROUTINE_SUSPENDED result is returned as is, so the collector suspends. Every
                // completed result becomes Unit.
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result;
            }

            default: {
                MainDispatchers mainDispatchers = Dispatchers.MAIN;
                Object result = CoroutineBuilders.withContext(ImmediateDispatcher.INSTANCE, new PlaylistDetailLoader(value, null, activity), continuation);
                if (result != coroutineSingletons) {
                    result = unit;
                }
                return result;
            }
        }
    }
}
