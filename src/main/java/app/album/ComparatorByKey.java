/*
 * Compares two objects by one key chosen by kind. Kind 0 orders PlaybackDateSummary by dateKey and
 * kind 1 orders PlaybackMusicStats by playCount, both descending because the arguments are
 * swapped. Any other kind orders MusicInfo by sortKey ascending, and compareValues treats null as
 * the smallest value.
 */
package app.album;

import java.util.Comparator;

import app.db.playback.PlaybackDateSummary;
import app.db.playback.PlaybackMusicStats;
import app.model.MusicInfo;
import kotlin.comparisons.ComparisonsKt;

public final class ComparatorByKey implements Comparator {
    public final int kind;

    public ComparatorByKey(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                PlaybackDateSummary playbackDateSummary = (PlaybackDateSummary) obj2;
                PlaybackDateSummary playbackDateSummary2 = (PlaybackDateSummary) obj;
                // Example: obj with date 5 and obj2 with date 9 give compareValues(9, 5) > 0, so 9
                // sorts before 5.
                return ComparisonsKt.compareValues(playbackDateSummary.dateKey, playbackDateSummary2.dateKey);
            case 1:
                return ComparisonsKt.compareValues(((PlaybackMusicStats) obj2).playCount, ((PlaybackMusicStats) obj).playCount);
            default:
                return ComparisonsKt.compareValues(((MusicInfo) obj).sortKey, ((MusicInfo) obj2).sortKey);
        }
    }
}
