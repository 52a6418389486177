package kotlinx.coroutines.flow;

import app.model.MusicInfo;
import app.playlist.MusicViewModel;
import app.playlist.PlayCollectionTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged coroutine bodies that the tree's callers launch as `new u79c_2(..., kind)`; the kind picks
 * the body. Each part adds its own kinds (one private method a body) and constructors.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u79c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final int kind;
    private final Object target;
    private final Object argument;
    private int label;
    /** A third captured value (kind 12: what runs once the profile is saved). */
    private Object extra;

    /** Kind 19 (MusicViewModel.playMusic): target the MusicViewModel, argument the song to play. */
    public u79c_2(Object target, Object argument, Continuation completion, int kind, boolean unused) {
        super(2, completion);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /** Kind 12 (the equalizer's save dialog): target the EqualizerViewModel, argument the label, extra the after-save callback. */
    public u79c_2(Object target, Object argument, Object extra, Continuation completion, int kind) {
        this(target, argument, completion, kind, false);
        this.extra = extra;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 12: return new u79c_2(target, argument, extra, completion, kind);
            case 19: return new u79c_2(target, argument, completion, kind, false);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((u79c_2) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (kind) {
            case 12: return invokeSuspend12(result);
            case 19: return invokeSuspend19(result);
            default: throw new IllegalStateException("No coroutine body of kind " + kind);
        }
    }

    /**
     * Plays one song: from where it stands in the queue, or, when the queue lacks it, after the song
     * playing now (the queue as it is, like a collection that is already playing).
     */
    private Object invokeSuspend19(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            MusicInfo music = (MusicInfo) argument;
            Object done = new PlayCollectionTask(true, (MusicViewModel) target, music, music, null, 2).load(this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /** Saves the current band levels as a profile under the label, then runs the callback (the toast, the dialog closed). */
    private Object invokeSuspend12(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object done = ((com.github.selbetor.zero.music.ui.equalizer.EqualizerViewModel) target).saveProfile((String) argument, this);
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return done;
        } else {
            ResultKt.throwOnFailure(result);
        }
        ((kotlin.jvm.functions.Function0) extra).invoke();
        return Unit.INSTANCE;
    }
}
