/*
 * Value object sent as a RecyclerView change payload, carrying a row's new status and the playback
 * position at the change; equality and hash use both fields.
 */
package app.lyric2;

public final class LyricPayload {

    public final LyricStatus status;
    public final long position;

    public LyricPayload(LyricStatus status, long position) {
        this.status = status;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LyricPayload)) {
            return false;
        }

        LyricPayload payload = (LyricPayload) other;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(status, payload.status)) {
            return false;
        }
        return position == payload.position;
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        long value = position;
        // Folds the 64-bit position into 32 bits by XOR of its halves, as Long.hashCode does.
        return (result * 31) + (int) (value ^ (value >>> 32));
    }

    @Override
    public String toString() {
        return "Payload(status=" + status + ", position=" + position + ")";
    }
}
