/*
 * Comparator that runs a wrapped comparator first and, only on a tie, breaks it by a field chosen
 * by kind. Kind 0 ties on LocalIpCandidate.order ascending, kind 1 ties on
 * PlaybackMusicStats.title, and any other kind ties on listenedMs descending.
 */
package app.music.server;

import java.util.Comparator;

import app.album.ComparatorByKey;
import app.db.playback.PlaybackMusicStats;
import kotlin.comparisons.ComparisonsKt;

public final class CandidateComparator implements Comparator {
    /**
     * The compared objects and the wrapped comparator must have the types the chosen case casts
     * to, or compare throws ClassCastException.
     */
    public final int kind;
    public final Comparator comparator;

    public CandidateComparator(Comparator comparator, int kind) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (kind) {
            case 0:
                int result = comparator.compare(first, second);
                if (result == 0) {
                    // Example: two candidates tied by the wrapped comparator with orders 2 and 5
                    // give a negative result, so order 2 sorts first.
                    return ComparisonsKt.compareValues(
                            Integer.valueOf(((LocalIpCandidate) first).order),
                            Integer.valueOf(((LocalIpCandidate) second).order)
                    );
                }
                return result;
            case 1:
                // The inner CandidateComparator applies its own tie-breaker before title is
                // consulted; compareValues ranks a null title before any non-null one.
                int titleResult = ((CandidateComparator) comparator).compare(first, second);
                if (titleResult == 0) {
                    return ComparisonsKt.compareValues(
                            ((PlaybackMusicStats) first).title,
                            ((PlaybackMusicStats) second).title
                    );
                }
                return titleResult;
            default:
                int timeResult = ((ComparatorByKey) comparator).compare(first, second);
                if (timeResult == 0) {
                    // Descending: larger listened time first
                    return ComparisonsKt.compareValues(
                            Long.valueOf(((PlaybackMusicStats) second).listenedMs),
                            Long.valueOf(((PlaybackMusicStats) first).listenedMs)
                    );
                }
                return timeResult;
        }
    }
}
