/*
 * Holds the suspended state of an emit on a u795_2 flow collector and resumes it by calling that
 * emit again with itself.
 */
package app.player3;

import kotlinx.coroutines.flow.u795_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * emit 的挂起续体
 */
public final class StateEmitContinuation extends ContinuationImpl{
        public Object value;
        public int state;
        public final u795_2 collector;

        public StateEmitContinuation(u795_2 flowCollector, Continuation continuation) {
            super(continuation);
            this.collector = flowCollector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.value = obj;
            this.state |= 0x80000000;
            // The value argument is null here; emit's return, COROUTINE_SUSPENDED or not, goes
            // back unchanged.
            return this.collector.emit(null, this);
        }
}
