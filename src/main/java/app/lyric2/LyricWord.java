/*
 * One timed word of a lyric line: its text, start and end times, and a width that starts at 0 and
 * can be set later. It compares and hashes as a value over all four fields.
 */
package app.lyric2;

import kotlin.jvm.internal.Intrinsics;

public final class LyricWord {
    public final String text;
    public final long start;
    public final long end;
    /**
     * Mutable and part of equals and hashCode, so a word's hash changes when its width is set; set
     * it before storing words in hash-based collections.
     */
    public float width;

    public LyricWord(String text, long start, long end) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.width = 0.0f;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricWord)) {
            return false;
        }
        LyricWord other2 = (LyricWord) other;
        if (!Intrinsics.areEqual(this.text, other2.text)) {
            return false;
        }
        if (this.start != other2.start) {
            return false;
        }
        if (this.end != other2.end) {
            return false;
        }
        if (Float.compare(this.width, other2.width) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        long startValue = this.start;
        long endValue = this.end;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does,
        // then combined with factor 31; width adds its raw float bits.
        return Float.floatToIntBits(this.width)
                + ((hashCode + (int) (startValue ^ (startValue >>> 32))) * 31 + (int) (endValue ^ (endValue >>> 32))) * 31;
    }

    @Override
    public final String toString() {
        float f = this.width;
        StringBuilder sb = new StringBuilder("Word(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=").append(this.end).append(", width=");
        return sb.append(f).append(")").toString();
    }
}
