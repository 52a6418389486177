/*
 * Wraps a delegate continuation with a fixed context: resuming forwards the result straight to the
 * delegate, the reported context is the one given at construction, and the delegate also serves as
 * the caller frame.
 */
package kotlinx.coroutines.flow.internal;

import coroutinecontext.ContextMap;
import coroutinecontext.ContinuationHandle;
import stackframes.CallerFrame;

public final class u791_2 implements ContinuationHandle, CallerFrame {
    public final u52e_2 delegate;
    public final ContextMap context;

    public u791_2(u52e_2 delegate, ContextMap context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        return this.delegate;
    }

    @Override
    public final ContextMap getContext() {
        return this.context;
    }

    @Override
    public final void resumeWith(Object result) {
        this.delegate.resumeWith(result);
    }
}
