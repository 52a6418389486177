/*
 * Resumes a suspended HelperCounter.increment call: invokeSuspend keeps the resumed value in
 * result, flags state with its top bit, and calls increment again with itself.
 */
package app.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final HelperCounter owner;

    public SuspendResumeContinuation(final HelperCounter helper, final Continuation continuation) {
        super(continuation);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.state |= Integer.MIN_VALUE;
        return this.owner.increment(this);
    }
}
