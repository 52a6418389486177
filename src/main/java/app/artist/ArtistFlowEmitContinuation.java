/*
 * Saves the value a suspended emit resumes with and re-enters that emit on the held collector,
 * passing itself as the frame.
 */
package app.artist;

import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ArtistFlowEmitContinuation extends ContinuationImpl {
    public final u795_2 collector;
    public Object result;
    public int label;

    public ArtistFlowEmitContinuation(u795_2 collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The flag set above makes emit resume from its stored label instead of starting over with
        // the null value.
        return this.collector.emit(null, this);
    }
}
