/*
 * Resumes a suspended emit on the collector: invokeSuspend records the result, ORs
 * Integer.MIN_VALUE into state to flag a resumption, and re-enters emit with this continuation as
 * its callback.
 */
package app.helper;

import playlist.MappingCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareEmitContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final MappingCollector channel;

    public ShareEmitContinuation(final MappingCollector channelFlow, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.channel = channelFlow;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return this.channel.emit(null, this);
    }
}
