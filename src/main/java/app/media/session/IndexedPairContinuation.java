package app.media.session;

import app.playback4.PlaybackState;

public final class IndexedPairContinuation extends u242.u783_2 implements u6c3.u787_2 {
    public PlaybackState first;
    public int Z$0;

    public IndexedPairContinuation(int arity, u7e3.u52a_2 continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object ԩ(Object playbackState, Object index, Object lyric, Object continuation) {
        IndexedPairContinuation pairContinuation = new IndexedPairContinuation(4, (u7e3.u52a_2) continuation);
        pairContinuation.first = (PlaybackState) playbackState;
        // index must be a Number, otherwise this cast throws.
        pairContinuation.Z$0 = ((Number) index).intValue();
        return pairContinuation.invokeSuspend(ue44.u78c_2.Ϳ);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PlaybackState first = this.first;
        int index = this.Z$0;
        ue44.u37f_2.ԫ(obj);
        return new ue44.u58f_2(first, new Integer(index));
    }
}
