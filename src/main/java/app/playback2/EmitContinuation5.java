/*
 * Continuation for a suspended call to u795_2.emit; on resumption it stores the outcome and calls
 * emit again with itself.
 */
package app.playback2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.u795_2;

public final class EmitContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final u795_2 collector;

   public EmitContinuation5(u795_2 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      // Sets the sign bit and keeps label's lower bits before emit receives this object again.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
