package app.artist;

import kotlinx.coroutines.flow.u795_2;

import u242.u58f_2;

import coroutine.context.u52a_2;

public final class ArtistFlowEmitContinuation extends u58f_2 {
    public final u795_2 collector;
    public Object result;
    public int label;

    public ArtistFlowEmitContinuation(u795_2 collector, u52a_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit. The low bits still hold the state label for re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
