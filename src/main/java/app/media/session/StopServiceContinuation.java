/*
 * Suspend block run for each boolean flag value that reaches the media session service. create
 * copies the flag into a new instance and invoke resumes it at once with Unit. Mode 0 calls
 * stopSelf when the flag is false; other modes pass the player's current music and the flag to
 * updateMetadata.
 */
package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;

import app.model.MusicInfo;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Mode 0 stops the service once the flag turns false; any other mode refreshes the
 * session with the current music and the flag.
 */
public final class StopServiceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Copied in by create from the emitted value; the body reads only this copy.
     */
    public boolean keepAlive;
    public final int mode;
    public final ZeroMediaSessionService this$0;

    public StopServiceContinuation(ZeroMediaSessionService zeromediasessionservice, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.this$0 = zeromediasessionservice;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StopServiceContinuation stopserviceContinuation = new StopServiceContinuation(this.this$0, continuation, this.mode);
        // The incoming value must be a Boolean; unboxing it here throws on null, and any other
        // type fails the cast.
        stopserviceContinuation.keepAlive = (Boolean) obj;
        return stopserviceContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopServiceContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean keepAlive = this.keepAlive;
        // throwOnFailure rethrows only a failure result; invoke always resumes with Unit, so that
        // path never throws.
        ResultKt.throwOnFailure(obj);
        switch (mode) {
            case 0:
                // A true flag leaves the service running in mode 0; nothing here restarts it after
                // stopSelf.
                if (!keepAlive) {
                    this.this$0.stopSelf();
                }
                break;
            default:
                // The current music is read when the block runs, not when the flag was emitted, so
                // it reflects the player at that moment.
                this.this$0.updateMetadata((MusicInfo) this.this$0.getPlayer().currentMusic.getValue(), keepAlive);
                break;
        }
        return Unit.INSTANCE;
    }
}
