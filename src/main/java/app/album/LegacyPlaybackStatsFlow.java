/*
 * Combines a day's list of played MusicItems with its PlayRecord and returns the list to show.
 * When the record's total time exceeds the time the items account for, one placeholder item
 * carrying the gap is put in front. Each invoke call builds a fresh instance holding that call's
 * two inputs and runs the body at once; the body has no suspending call, so the list is returned
 * directly.
 */
package app.album;

import app.db.playback.MusicItem;
import app.model.PlayRecord;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;

public final class LegacyPlaybackStatsFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List items;
    public PlayRecord record;
    public final PlaybackStatsRepository repository;
    public final long day;

    public LegacyPlaybackStatsFlow(PlaybackStatsRepository repository, long day, Continuation continuation) {
        super(3, continuation);
        this.repository = repository;
        this.day = day;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Both inputs are read before throwOnFailure, which rethrows if the coroutine is resuming
        // from a failure.
        List<MusicItem> list = this.items;
        PlayRecord playRecord = this.record;
        ResultKt.throwOnFailure(result);
        if (playRecord == null) {
            return list;
        }
        // The record stores seconds and items store milliseconds. Example: duration 120 gives
        // 120000 ms; items of 30000 and 50000 ms give recordedMs 80000 and missingMs 40000, so a
        // 40000 ms placeholder is added.
        long totalMs = playRecord.duration * 1000;
        long recordedMs = 0;
        for (MusicItem item : list) {
            recordedMs += item.listenedMs;
        }
        long missingMs = totalMs - recordedMs;
        // Zero or negative means the items already cover the record's total, so the list comes
        // back unchanged.
        if (missingMs <= 0) {
            return list;
        }
        // Legacy data only kept the day's total, so the time not covered by items is prepended as one placeholder item.
        return CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(new MusicItem(-this.day, "", "旧版播放统计", "旧版只保存了当天总时长，无法还原歌曲明细", "", missingMs, missingMs, this.repository.dayToMillis(this.day), this.repository.dayToMillis(this.day), false, false, false)), (Iterable<? extends MusicItem>) list);
    }

    /**
     * Called with the item list, the record and a Continuation; the new instance keeps calls from
     * sharing items or record.
     */
    @Override
    public final Object invoke(Object items, Object record, Object continuation) {
        LegacyPlaybackStatsFlow legacyPlaybackStatsFlow = new LegacyPlaybackStatsFlow(this.repository, this.day, (Continuation) continuation);
        legacyPlaybackStatsFlow.items = (List) items;
        legacyPlaybackStatsFlow.record = (PlayRecord) record;
        return legacyPlaybackStatsFlow.invokeSuspend(Unit.INSTANCE);
    }
}
