package app.order;

import coroutine.impl.ContinuationImpl;

public final class OrderQueryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OrderService service;

    public OrderQueryContinuation(OrderService service, ContinuationImpl completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so queryOrder reuses this frame and its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.service.queryOrder(null, this);
    }
}
