package app.helper;

import playlist.MappingCollector;
import coroutine.Continuation;

public final class ShareEmitContinuation extends Continuation {
    public int state;
    public Object result;
    public final MappingCollector channel;

    public ShareEmitContinuation(final MappingCollector channelFlow, final coroutine.context.Continuation continuation) {
        super(continuation);
        this.channel = channelFlow;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        // Re-enters emit with a null value after storing the resumed value and setting state's
        // sign bit.
        return this.channel.emit(null, this);
    }
}
