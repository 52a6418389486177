package app.order;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OrderPollContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderRepository service;

    public OrderPollContinuation(OrderRepository service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so getPrice reuses this frame and its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.getPrice(this);
    }
}
