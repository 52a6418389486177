package app.albumdetail;

import java.util.List;

import app.model.MusicInfo;

import core.ClearQueueContinuation;

import valbevel.coroutine.PairKt;

import reference.LoadSlotContinuation;

import u6c3.u786_2;

import coroutine.context.u52a_2;

public final class AlbumDetailPairFactory extends LoadSlotContinuation implements u786_2 {
    /**
     * Three-argument reference to PairKt.suspendTo, taking a MusicInfo, a List and the
     * continuation, in that order.
     */
    public static final AlbumDetailPairFactory INSTANCE = new AlbumDetailPairFactory(3, PairKt.class, "suspendTo", "suspendTo(Ljava/lang/Object;Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1);

    public AlbumDetailPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object Ϳ(Object p0, Object p1, Object p2) {
        MusicInfo musicInfo = (MusicInfo) p0;
        List list = (List) p1;
        u52a_2 continuation = (u52a_2) p2;
        // The continuation is never used. The result is returned directly, without suspending.
        return new ClearQueueContinuation(musicInfo, list);
    }
}
