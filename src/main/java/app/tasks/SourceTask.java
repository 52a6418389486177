package app.tasks;

import android.media.MediaPlayer;

import app.playback.PlayerState;
import app.playback4.PlaybackFailure;
import app.player2.AudioPlayer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Merged coroutine bodies (R8) that load a source; kind picks the body. Kind 23: AudioPlayer.playUrl's
 * load, on the player's scope: reset the MediaPlayer, set the file and prepare it asynchronously
 * (onPrepared starts it). A file that can't be set is reported to the listener as a failure.
 */
public final class SourceTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object owner;
    public final String path;
    public final int kind;

    public SourceTask(Object owner, String path, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SourceTask(owner, path, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SourceTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        switch (kind) {
            case 23: return invokeSuspend23();
            default: throw new IllegalArgumentException("SourceTask kind " + kind);
        }
    }

    private Object invokeSuspend23() {
        AudioPlayer player = (AudioPlayer) owner;
        MediaPlayer mediaPlayer = player.mediaPlayer;
        mediaPlayer.reset();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            PlayerState listener = player.listener;
            if (listener != null) {
                listener.preparing = false;
                listener.playerEvents.tryEmit(new PlaybackFailure(String.valueOf(e.getMessage())));
            }
        }
        return Unit.INSTANCE;
    }
}
