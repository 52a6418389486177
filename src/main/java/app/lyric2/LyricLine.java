/*
 * Immutable value pairing a line's list of words with its width, compared and hashed by both.
 */
package app.lyric2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LyricLine {
    public final List words;
    public final float width;

    public LyricLine(List words, float width) {
        Intrinsics.checkNotNullParameter(words, "words");
        this.words = words;
        this.width = width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LyricLine)) {
            return false;
        }
        LyricLine other2 = (LyricLine) other;
        if (!Intrinsics.areEqual(this.words, other2.words)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.width, other2.width) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the width's bit pattern plus 31 times the list hash; words must be non-null,
        // which the constructor enforces.
        return Float.floatToIntBits(this.width) + (this.words.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Line(words=" + this.words + ", width=" + this.width + ")";
    }
}
