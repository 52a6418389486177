/*
 * Continuation frame for a suspended emit on the held collector. On resume it stores the result
 * and calls emit again, passing itself so the call continues where it stopped.
 */
package app.action;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.u795_2;

public final class PlaylistFlowContinuation extends ContinuationImpl {
   public final u795_2 collector;
   public int label;
   public Object result;

   public PlaylistFlowContinuation(u795_2 flowCollector, Continuation continuation) {
      super(continuation);
      this.collector = flowCollector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit tells emit that this frame is resuming, so it reuses the frame
      // instead of making a new one.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
