package com.github.selbetor.zero.music.ui.pc;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import app.playback2.DelayEmitter;

import app.album.PlaybackStatsRepository;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Turns an upstream flow into a Flow of Long by emitting through a DelayEmitter bound to the given
 * Playlist with 0. The total-duration wrapper is identical except it passes 1.
 */
public final class PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1 implements Flow<Long> {
    public final Flow $this_unsafeTransform;
    public final PlaybackStatsRepository date;

    public PlayCountViewModel$todayDuration$lambda$0$$inlined$map$1(Flow flow, PlaybackStatsRepository date) {
        this.$this_unsafeTransform = flow;
        this.date = date;
    }

    /**
     * This function is responsible for collect the data flow.
     * It takes a FlowCollector and a Continuation as input parameters, and returns an Object.
     *
     * @param $this$unsafeTransform the FlowCollector instance.
     * @param $completion the Continuation instance.
     * @return the Object instance.
     */
    @Override
    public final Object collect(FlowCollector $this$unsafeTransform, Continuation $completion) {
        // A new emitter is built on every collect call, so concurrent collectors never share one.
        DelayEmitter emitter = new DelayEmitter($this$unsafeTransform, date, 0);
        Object result = this.$this_unsafeTransform.collect(emitter, $completion);
        // The suspension marker is passed up unchanged. Unit means the upstream has completed.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
