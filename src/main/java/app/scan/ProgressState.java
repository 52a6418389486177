/*
 * An immutable snapshot of progress: a total count, a completed count and a percentage derived
 * from them.
 */
package app.scan;

public final class ProgressState implements ProgressSource {
    public final int count;
    public final int completedCount;
    public final int percent;

    public ProgressState(int i, int i2) {
        this.count = i;
        this.completedCount = i2;
        // Example: count 8 with 3 completed gives 3/8*100 = 37.5, truncated to 37. With 10
        // completed of 8 it gives 125, clamped to 100.
        Integer num = i == 0 ? null : Integer.valueOf(i);
        // Share of completed items in percent, kept within 0..100; 0 while there is nothing to count
        this.percent = num != null ? kotlin.ranges.RangesKt.coerceIn((int) ((float) i2 / num.intValue() * 100), 0, 100) : 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressState)) {
            return false;
        }
        ProgressState progressState = (ProgressState) obj;
        // percent is left out of equality and hashCode because it follows from the two counts.
        return this.count == progressState.count && this.completedCount == progressState.completedCount;
    }

    @Override
    public final int hashCode() {
        return (this.count * 31) + this.completedCount;
    }

    @Override
    public final String toString() {
        // Prints under the name State and omits percent.
        return "State(count=" + this.count + ", completedCount=" + this.completedCount + ")";
    }
}
