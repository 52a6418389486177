/*
 * An immutable value holding a time plus start and end ints, with equality and hashing over all
 * three fields.
 */
package app.lyric;

public final class TimeTag {
   public final long time;
   public final int start;
   public final int end;

   /**
    * The arguments come in the order start, end, then time, which differs from the field order.
    */
   public TimeTag(int start, int end, long time) {
      this.time = time;
      this.start = start;
      this.end = end;
   }

   @Override
   public final String toString() {
      return "Tag(time=" + time + ", start=" + start + ", end=" + end + ")";
   }

   @Override
   public final int hashCode() {
      // Folds the long time into an int the way Long.hashCode does, then mixes in start and end
      // with multiplier 31.
      long value = time;
      return ((int) (value ^ value >>> 32) * 31 + start) * 31 + end;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TimeTag)) {
         return false;
      }
      TimeTag tag = (TimeTag) other;
      if (time != tag.time) {
         return false;
      }
      if (start != tag.start) {
         return false;
      }
      return end == tag.end;
   }
}
