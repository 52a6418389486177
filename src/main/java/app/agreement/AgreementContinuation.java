/*
 * Carries the resume state of ContentRepository.refreshContent and, when resumed, calls that
 * method again with itself.
 */
package app.agreement;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * ContentRepository.refreshContent 的挂起续体
 */
public final class AgreementContinuation extends ContinuationImpl{
        public Object result;
        public int state;
        public final ContentRepository owner;

        public AgreementContinuation(ContentRepository contentRepository, ContinuationImpl continuation) {
            super(continuation);
            this.owner = contentRepository;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.state |= 0x80000000;
            // Re-enters refreshContent with this same object after storing the resumed value and
            // setting the top bit of state. A COROUTINE_SUSPENDED reply goes up unchanged; any
            // other reply is wrapped in kotlin.Result.
            Object obj2 = this.owner.refreshContent(this);
            if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return obj2;
            }
            return new Result(obj2);
        }
}
