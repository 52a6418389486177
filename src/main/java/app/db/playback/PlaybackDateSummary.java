/*
 * Groups listenedMs, playCount and recordCount under one dateKey as an immutable value, compared
 * and hashed on all four fields.
 */
package app.db.playback;


public final class PlaybackDateSummary {
    public final long dateKey;
    public final long listenedMs;
    public final int playCount;
    public final int recordCount;

    /**
     * Arguments come in a different order from the fields, playCount and recordCount first, then
     * dateKey and listenedMs, so swapping two ints or two longs compiles but mislabels them.
     */
    public PlaybackDateSummary(int playCount, int recordCount, long dateKey, long listenedMs) {
        this.dateKey = dateKey;
        this.listenedMs = listenedMs;
        this.playCount = playCount;
        this.recordCount = recordCount;

    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackDateSummary)) {
            return false;
        }
        PlaybackDateSummary playbackDateSummary = (PlaybackDateSummary) other;
        return this.dateKey == playbackDateSummary.dateKey && this.listenedMs == playbackDateSummary.listenedMs && this.playCount == playbackDateSummary.playCount && this.recordCount == playbackDateSummary.recordCount;
    }

    public final int hashCode() {
        // Fields enter the hash in the order dateKey, listenedMs, playCount, recordCount, each
        // long folded to an int first.
        return (((int) (this.dateKey ^ (this.dateKey >>> 32)) * 31 + (int) (this.listenedMs ^ (this.listenedMs >>> 32))) * 31 + this.playCount) * 31 + this.recordCount;
    }

    public final String toString() {
        return new StringBuilder("PlaybackDateSummary(dateKey=").append(dateKey).append(", listenedMs=").append(listenedMs).append(", playCount=").append(playCount).append(", recordCount=").append(recordCount).append(")").toString();
    }
}
