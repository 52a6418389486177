package app.flow2;

import callemex.coroutine.flow.KneeFlowCollector$StringFlowCollector;

public final class StringCollectorEmitCont extends u242.u58f_2 {
    public Object result;

    public int state;

    public StringCollectorEmitCont(KneeFlowCollector$StringFlowCollector collector, u7e3.u52a_2 completion) {

        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        this.result = result;
        // flag the resumed call so it continues from its saved state
        this.state |= Integer.MIN_VALUE;
        // Always emits null rather than result. Repeating the OR on a later resume leaves state
        // unchanged.
        return collector.emit(null, this);
    }

    public final KneeFlowCollector$StringFlowCollector collector;

}
