/*
 * A suspend block with two roles, chosen by which constructor built it. The two-argument form
 * (caseIndex 0) receives its CoroutineScope through create and, when run, starts collection of the
 * playlist detail flows in that scope. The three-argument form (caseIndex 1) holds an emitted
 * Playlist and finishes the activity if it is null. The data field carries the scope in the first
 * role and the playlist in the second, so each invokeSuspend branch casts it differently.
 */
package playlist;




import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import com.github.selbetor.zero.music.ui.playlist.detail.PlaylistDetailActivity;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt__ZipKt$combine$$inlined$unsafeFlow$1;
import kotlinx.coroutines.flow.StateFlow;

import coroutinecore.CoroutineBuilders;
import coroutinecore.CoroutineScope;

import playlistmodel.Playlist;

import coroutineimpl.SuspendLambda;

import functions.Function2;

import coroutine.Continuation;

import lang.ResultKt;
import lang.Unit;

import runtime.Intrinsics;

public final class PlaylistDetailLoader extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final PlaylistDetailActivity activity;
    /**
     * Typed loosely because it holds a CoroutineScope for caseIndex 0 and a Playlist, or null, for
     * caseIndex 1.
     */
    public Object data;
    public PlaylistDetailLoader(PlaylistDetailActivity activity, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.activity = activity;
    }
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                final PlaylistDetailLoader playlistDetailLoader = new PlaylistDetailLoader(this.activity, continuation);
                // The scope passed to create is stored here, because that is the only way the
                // caseIndex 0 body learns which scope to launch in.
                playlistDetailLoader.data = value;
                return playlistDetailLoader;
            }

            default: {
                // The stored playlist is copied, so the new instance checks the same value.
                return new PlaylistDetailLoader(this.data, continuation, this.activity);
            }
        }
    }
    @Override
    public final Object invoke(Object scope, Object cont) {
        switch (this.caseIndex) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) cont;
                PlaylistDetailLoader playlistDetailLoader = (PlaylistDetailLoader) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                playlistDetailLoader.invokeSuspend(unit);
                return unit;
            }

            default: {
                final CoroutineScope coroutineScope = (CoroutineScope) scope;
                Continuation continuation = (Continuation) cont;
                PlaylistDetailLoader playlistDetailLoader = (PlaylistDetailLoader) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                playlistDetailLoader.invokeSuspend(unit);
                return unit;
            }
        }
    }
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        final PlaylistDetailActivity activity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                final CoroutineScope coroutineScope = (CoroutineScope) this.data;
                ResultKt.throwOnFailure(result);
                Intrinsics.checkNotNullParameter(coroutineScope, "scope");
                // Pairs the playlist state with the song flow. combine emits a new Pair of the
                // latest values whenever either side emits, once both sides have emitted at least
                // once.
                final StateFlow playlist = activity.getViewModel().playlist.state;
                final Flow songFlow = (Flow) activity.getViewModel().songFlow.getValue();
                final SuspendToCombiner instance = SuspendToCombiner.INSTANCE;
                final FlowKt__ZipKt$combine$$inlined$unsafeFlow$1 flow = new FlowKt__ZipKt$combine$$inlined$unsafeFlow$1(playlist, songFlow, instance);
                // Both collections are launched as children of the given scope, so cancelling that
                // scope stops them. Neither launch waits, so this branch returns at once.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u52a_2(flow, null, activity, 28));
                // Songs observed through the view model's scope feed a second collector that is
                // independent of the combined flow.
                final FlowUtil$createFlow$$inlined$map$1 mappedSongs = activity.getViewModel().scope.observe(activity.getViewModel().songs);
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new androidx.lifecycle.u52a_2(mappedSongs, null, activity, 29));
                return unit;
            }

            default: {
                ResultKt.throwOnFailure(result);
                // Only a null playlist acts here, and it finishes the activity. Any non-null value
                // passes with no effect.
                if (((Playlist) this.data) == null) {
                    activity.finish();
                }
                return unit;
            }
        }
    }
    public PlaylistDetailLoader(Object data, Continuation continuation, PlaylistDetailActivity activity) {
        super(2, continuation);
        this.caseIndex = 1;
        this.data = data;
        this.activity = activity;
    }
}
