/*
 * Continuation for a suspended DelayEmitter.emit call; on resumption it stores the outcome, sets
 * the sign bit of label and calls emit again with itself. The collector, index and timestamp
 * fields are not written here.
 */
package app.playback2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class TransformLatestContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public FlowCollector collector;
   public int index;
   public long timestamp;
   public final DelayEmitter owner;

   public TransformLatestContinuation(DelayEmitter owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      this.result = outcome;
      this.label |= Integer.MIN_VALUE;
      return this.owner.emit(null, this);
   }
}
