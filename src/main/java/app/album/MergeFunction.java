/*
 * Merges stored playback statistics with fresh data as a three-argument function bound to a
 * PlaybackStatsRepository receiver, with kind choosing the merge. Kind 0 folds PlayRecord
 * durations into per-date summaries keyed by dateKey. Kind 1 and the default kind merge per-song
 * stats keyed by musicId, using play counts from MusicPlayCount or from MusicInfo. Each case
 * indexes the existing list in an insertion-ordered map, updates or adds entries, and returns a
 * new sorted list directly without suspending.
 */
package app.album;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.db.playback.PlaybackDateSummary;
import app.db.playback.PlaybackMusicStats;
import app.model.MusicInfo;
import app.model.PlayRecord;
import app.stats.MusicPlayCount;
import app.stats.PlayCount;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class MergeFunction extends AdaptedFunctionReference implements Function3 {
    /**
     * Selects the merge in invoke: 0 merges dates, 1 merges MusicPlayCount songs, and any other
     * value merges MusicInfo songs.
     */
    public final int kind;

    /**
     * The first six arguments go to AdaptedFunctionReference and describe the bound function; the
     * last one becomes kind.
     */
    public MergeFunction(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.kind) {
            case 0: {
                List existingSummaries = (List) o;
                List<PlayRecord> records = (List<PlayRecord>) o1;
                Continuation dest = (Continuation) o2;
                ((PlaybackStatsRepository) this.receiver).getClass();
                // Sizes the map for the existing list, using a size of 10 when the input is not a
                // Collection, and never fewer than 16 buckets.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existingSummaries, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(mapCapacity);
                // A later summary with the same dateKey overwrites an earlier one, so each date
                // keeps only its last summary.
                for (Object obj : existingSummaries) {
                    linkedHashMap.put(((PlaybackDateSummary) obj).dateKey, obj);
                }
                // Works on a copy that keeps the existing order; dates not seen before are
                // appended at the end.
                LinkedHashMap summaries = new LinkedHashMap(linkedHashMap);
                for (PlayRecord record : records) {
                    long seconds = record.duration;
                    long dateKey = record.date;
                    // The duration is multiplied by 1000 so that it can be compared with
                    // listenedMs; for example, 180 becomes 180000.
                    long latestMs = seconds * 1000;
                    PlaybackDateSummary summary = (PlaybackDateSummary) summaries.get(dateKey);
                    Long key = dateKey;
                    PlaybackDateSummary merged;
                    // An unseen date (a day stored only as a total) starts with zero counts; a known
                    // one keeps its counts and the larger listened time of the two.
                    if (summary == null) {
                        merged = new PlaybackDateSummary(0, 0, record.date, latestMs);
                    } else {
                        // Example: a stored value of 150000 and a record of 180 give 180000.
                        // Several records for one date never add up; only the largest one counts.
                        long max = Math.max(summary.listenedMs, latestMs);
                        merged = new PlaybackDateSummary(summary.playCount, summary.recordCount, summary.dateKey, max);
                    }
                    summaries.put(key, merged);
                }
                // Orders the result with the largest dateKey first.
                return CollectionsKt.sortedWith(summaries.values(), new ComparatorByKey(0));
            }
            case 1: {
                List existingStats = (List) o;
                List<MusicPlayCount> musicCounts = (List<MusicPlayCount>) o1;
                Continuation dest = (Continuation) o2;
                ((PlaybackStatsRepository) this.receiver).getClass();
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existingStats, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Object obj : existingStats) {
                    // Keyed by musicId; if a musicId appears twice, the last entry wins.
                    linkedHashMap.put(((PlaybackMusicStats) obj).musicId, obj);
                }
                LinkedHashMap stats = new LinkedHashMap(linkedHashMap);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(musicCounts, 10));
                for (MusicPlayCount entry : musicCounts) {
                    PlayCount counts = entry.playCount;
                    MusicInfo musicInfo = entry.music;
                    // Matches musicId against filePathMd5. Removing the match leaves in stats only
                    // the songs that are absent from musicCounts, and those are appended unchanged
                    // later.
                    PlaybackMusicStats playbackMusicStats = (PlaybackMusicStats) stats.remove(musicInfo.filePathMd5);
                    int i = playbackMusicStats != null ? playbackMusicStats.playCount : 0;
                    int i2 = counts.count;
                    // Only plays beyond the stored count add listening time, and a lower fresh
                    // count adds none. Example: 3 stored plays with 7000 ms and a fresh count of 5
                    // for a 200000 ms song give 2 new plays, 407000 ms and playCount 5.
                    int i3 = i2 - i;
                    if (i3 < 0) {
                        i3 = 0;
                    }
                    long j = musicInfo.duration;
                    // i3 is widened to long before the multiplication, so the product does not
                    // overflow int.
                    long j2 = i3 * j;
                    if (playbackMusicStats != null) {
                        j2 += playbackMusicStats.listenedMs;
                    }
                    int iMax = Math.max(i2, i);
                    // A song with no stored entry starts with latestStartedAt 0.
                    long j3 = playbackMusicStats != null ? playbackMusicStats.latestStartedAt : 0L;
                    arrayList.add(new PlaybackMusicStats(musicInfo.filePathMd5, musicInfo.title, musicInfo.artist, musicInfo.album, j, j2, iMax, j3, true));
                }
                // New and updated entries come first and untouched stored entries follow; the
                // whole list is then sorted with DEFAULT_MERGER.
                return CollectionsKt.sortedWith(CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) stats.values()), PlaybackStatsRepository.DEFAULT_MERGER);
            }
            default: {
                List existingStats = (List) o;
                List<MusicInfo> musicList = (List<MusicInfo>) o1;
                Continuation dest = (Continuation) o2;
                PlaybackStatsRepository playbackStatsRepository = (PlaybackStatsRepository) this.receiver;
                playbackStatsRepository.getClass();
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(existingStats, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap(mapCapacity);
                for (Object obj : existingStats) {
                    linkedHashMap.put(((PlaybackMusicStats) obj).musicId, obj);
                }
                LinkedHashMap stats = new LinkedHashMap(linkedHashMap);
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(musicList, 10));
                for (MusicInfo musicInfo : musicList) {
                    // Same merge as kind 1, but the fresh play count comes from
                    // MusicInfo.playCount.
                    PlaybackMusicStats playbackMusicStats = (PlaybackMusicStats) stats.remove(musicInfo.filePathMd5);
                    int i = playbackMusicStats != null ? playbackMusicStats.playCount : 0;
                    int i2 = musicInfo.playCount;
                    int i3 = i2 - i;
                    if (i3 < 0) {
                        i3 = 0;
                    }
                    String str = musicInfo.filePathMd5;
                    String str2 = musicInfo.title;
                    String str3 = musicInfo.artist;
                    String str4 = musicInfo.album;
                    long j = musicInfo.duration;
                    // Example: 2 stored plays and a playCount of 2 give i3 = 0, so listenedMs
                    // stays at its stored value.
                    long j2 = i3 * j;
                    if (playbackMusicStats != null) {
                        j2 += playbackMusicStats.listenedMs;
                    }
                    int iMax = Math.max(i2, i);
                    long j3 = playbackMusicStats != null ? playbackMusicStats.latestStartedAt : 0L;
                    arrayList.add(new PlaybackMusicStats(str, str2, str3, str4, j, j2, iMax, j3, true));
                }
                // As in kind 1, stored songs that are absent from musicList keep their entries and
                // are sorted in with the rest.
                return CollectionsKt.sortedWith(CollectionsKt.plus((java.util.Collection) arrayList, (Iterable) stats.values()), PlaybackStatsRepository.DEFAULT_MERGER);
            }
        }
    }
}
