/*
 * Stores one timed word of a lyric line (its text plus its start and next-start timestamps) as an
 * immutable value whose equals, hashCode and toString cover all three fields.
 */
package app.lyrics;

import kotlin.jvm.internal.Intrinsics;

public final class LyricWord {
    public final String content;
    public final long timestamp;
    public final long nextTimestamp;

    /**
     * A null content throws here; the two timestamps are accepted without any range or order
     * check.
     */
    public LyricWord(String content, long timestamp, long nextTimestamp) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.content = content;
        this.timestamp = timestamp;
        this.nextTimestamp = nextTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LyricWord)) {
            return false;
        }
        LyricWord other = (LyricWord) obj;
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (this.timestamp != other.timestamp) {
            return false;
        }
        return this.nextTimestamp == other.nextTimestamp;
    }

    @Override
    public final int hashCode() {
        int result = content.hashCode();
        // Longs are folded to ints by XOR-ing the high and low 32 bits, the same rule
        // Lyric.hashCode applies, so equal words always hash alike.
        result = result * 31 + (int) (timestamp ^ (timestamp >>> 32));
        result = result * 31 + (int) (nextTimestamp ^ (nextTimestamp >>> 32));
        return result;
    }

    @Override
    public final String toString() {
        return "LyricWord(content=" + this.content + ", timestamp=" + this.timestamp + ", nextTimestamp=" + this.nextTimestamp + ")";
    }
}
