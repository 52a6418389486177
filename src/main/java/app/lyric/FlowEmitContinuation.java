/*
 * Holds the suspended state of a call to flow.emit so that the call can be resumed. invokeSuspend
 * stores the delivered result and re-enters emit, passing this same continuation.
 */
package app.lyric;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.u795_2;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final u795_2 flow;

   public FlowEmitContinuation(u795_2 flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit of label before emit is re-entered with this object.
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
