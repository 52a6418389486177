package app.media.session;

import com.github.selbetor.zero.music.service.ZeroMediaSessionService;

import app.model.MusicInfo;

/**
 * Mode 0 stops the service once the flag turns false; any other mode refreshes the
 * session with the current music and the flag.
 */
public final class StopServiceContinuation extends u242.u783_2 implements u6c3.u785_2 {
    public boolean keepAlive;
    public final int mode;
    public final ZeroMediaSessionService this$0;

    public StopServiceContinuation(ZeroMediaSessionService zeromediasessionservice, u7e3.u52a_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.this$0 = zeromediasessionservice;
    }

    @Override
    public final u7e3.u52a_2 create(Object obj, u7e3.u52a_2 continuation) {
        StopServiceContinuation stopserviceContinuation = new StopServiceContinuation(this.this$0, continuation, this.mode);
        // Each emitted flag goes into a fresh instance, so emissions never share keepAlive.
        stopserviceContinuation.keepAlive = (Boolean) obj;
        return stopserviceContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopServiceContinuation) create(obj, (u7e3.u52a_2) continuation)).invokeSuspend(ue44.u78c_2.Ϳ);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean keepAlive = this.keepAlive;
        ue44.u37f_2.ԫ(obj);
        switch (mode) {
            case 0:
                // Only a false flag stops the service; true leaves it running.
                if (!keepAlive) {
                    this.this$0.stopSelf();
                }
                break;
            default:
                // The current music is read when the flag arrives and may differ from the track
                // that was playing when the flag was set.
                this.this$0.updateSession((MusicInfo) this.this$0.getPlayer().currentMusic.getValue(), keepAlive);
                break;
        }
        return ue44.u78c_2.Ϳ;
    }
}
