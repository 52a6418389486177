/*
 * Orders Lyric objects by ascending timestamp, as a raw Comparator for sorting lyric lists.
 */
package app.lyric;

import java.util.Comparator;

import app.lyrics.Lyric;
import kotlin.comparisons.ComparisonsKt;

public final class ClearQueueContinuation implements Comparator {
    @Override
    public final int compare(final Object o1, final Object o2) {
        return ComparisonsKt.compareValues(((Lyric) o1).timestamp, ((Lyric) o2).timestamp);
    }
}
