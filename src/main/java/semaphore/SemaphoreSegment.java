/*
 * Holds SemaphoreConstants.SIZE atomically updated slots for a segment built from an id, a
 * previous segment and a pointer count. getSize reports that same constant, and clearSlot marks a
 * slot EMPTY before running cleanup.
 */
package semaphore;

import coroutine.context.CoroutineContext;
import java.util.concurrent.atomic.AtomicReferenceArray;
import segments.SetStringEmitSuspendLambda;

public final class SemaphoreSegment extends SetStringEmitSuspendLambda {
   /**
    * Slots start as null. The array length and getSize share one constant, so their index bounds
    * agree.
    */
   public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreConstants.SIZE);

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.id + ", hashCode=" + this.hashCode() + ']';
   }

   @Override
   public final int getSize() {
      return SemaphoreConstants.SIZE;
   }

   // Puts the shared marker into the slot, then lets the segment react to the freed slot.
   @Override
   public final void clearSlot(int index, CoroutineContext context) {
      this.slots.set(index, SemaphoreConstants.EMPTY);
      this.cleanup();
   }
}
