/*
 * Saves the suspension point of ProPayViewModel's order-status update along with an OrderStatus
 * slot; on resume it records the value, flags state with Integer.MIN_VALUE and re-enters
 * updateOrderStatus$zero_music with a null status and itself.
 */
package app.flow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import app.order.OrderStatus;

public final class ResultContinuation extends ContinuationImpl {
    public OrderStatus collector;
    public Object result;
    public int state;
    public final ProPayViewModel viewModel;

    public ResultContinuation(ProPayViewModel proPayViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = proPayViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.viewModel.updateOrderStatus$zero_music(null, this);
    }
}
