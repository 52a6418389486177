package app.model;

/**
 * Immutable pair of two longs, date and duration, compared and hashed by value.
 */
public final class PlayRecord {
    public final long date;
    public final long duration;

    public PlayRecord(long date, long duration) {
        this.date = date;
        this.duration = duration;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayRecord)) {
            return false;
        }
        PlayRecord playHistoryInfo = (PlayRecord) obj;
        return date == playHistoryInfo.date && duration == playHistoryInfo.duration;
    }

    public int hashCode() {
        long date = this.date;
        long duration = this.duration;
        // Each long folds to an int by XORing its high half into its low half, and date's part is
        // multiplied by 31; so date 1 with duration 0 hashes to 31, while date 0 with duration 1
        // hashes to 1.
        int hash = ((int) (date ^ (date >>> 32))) * 31;
        return hash + ((int) (duration >>> 32 ^ duration));
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PlayRecord(date=");
        builder.append(date);
        builder.append(", duration=");
        builder.append(duration);
        builder.append(")");
        return builder.toString();
    }
}
