package app.media.scan;

import androidx.recyclerview.widget.RecyclerView;

import app.playback4.PlaybackState;
import app.playlist.MusicViewModel;

import com.github.selbetor.zero.music.databinding.ActivityStoreBinding;
import com.github.selbetor.zero.music.ui.store.StoreActivity;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * R8 merged several suspend lambdas here; kind picks the body. Kind 15 (StoreActivity.init): while
 * the store runs, each change of the playing song redraws the song rows, so the new current song
 * is marked and the old one is not.
 */
public final class ResumableTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object owner;
    public final Object argument;
    public int label;

    /** Store form: (the screen, continuation, the screen again, kind). */
    public ResumableTask(Object owner, Continuation continuation, Object argument, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResumableTask(owner, completion, argument, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ResumableTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 15: return invokeSuspend15(result);
            default: throw new IllegalStateException("ResumableTask kind " + kind);
        }
    }

    private Object invokeSuspend15(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                StoreActivity activity = (StoreActivity) owner;
                MusicViewModel player = (MusicViewModel) ((Lazy) activity.lazyProvider).getValue();
                Flow songChanges = FlowKt.distinctUntilChangedBy((Flow) player.playbackState,
                        state -> ((PlaybackState) state).currentMusic);
                FlowCollector redraw = (state, continuation) -> {
                    RecyclerView.Adapter adapter = ((ActivityStoreBinding) activity.getBinding()).recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyItemRangeChanged(0, adapter.getItemCount(), Unit.INSTANCE);
                    }
                    return Unit.INSTANCE;
                };
                label = 1;
                Object collected = songChanges.collect(redraw, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
