/*
 * Immutable scan-progress snapshot that CustomLoadingDialog folds state into, starting from all
 * zeros. Because equality is by value, a StateFlow holding it treats a repeated identical snapshot
 * as no change.
 */
package app.media.scan;

public final class DisplayProgress {
    public final int total;
    public final int current;
    public final int percentage;

    public DisplayProgress(int total, int current, int percentage) {
        this.total = total;
        this.current = current;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayProgress)) return false;
        DisplayProgress progress = (DisplayProgress) other;
        if (total != progress.total) return false;
        if (current != progress.current) return false;
        return percentage == progress.percentage;
    }

    @Override
    public final int hashCode() {
        // Example: total 3, current 1, percentage 33 gives (3*31+1)*31+33 = 94*31+33 = 2947.
        return (total * 31 + current) * 31 + percentage;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DisplayProgress(total=");
        sb.append(total);
        sb.append(", current=");
        sb.append(current);
        sb.append(", percentage=");
        return sb.append(percentage).append(")").toString();
    }
}
