/*
 * Holds the suspended state of ProPayViewModel's payment-result handling: on resume, invokeSuspend
 * stores the delivered value, sets the sign bit of state, and calls handlePaymentResult$zero_music
 * again with this same object.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ProPayViewModel viewModel;

    public FetchContinuation(ProPayViewModel proPayViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = proPayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.handlePaymentResult$zero_music(this);
    }
}
