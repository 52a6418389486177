/*
 * Resumes ProPayViewModel's license refresh: invokeSuspend keeps the delivered value in result,
 * marks state with the sign bit, and calls refreshLicense$zero_music again with this continuation.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProPayViewModel viewModel;

    public LoadContinuation(ProPayViewModel proPayViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = proPayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.refreshLicense$zero_music(this);
    }
}
