/*
 * Turns the totalDuration Long flow into a Flow<String>: collect wraps the downstream collector in
 * a u795_2 with selector 6 and runs the upstream collect through it.
 */
package com.github.selbetor.zero.music.ui.pc;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayCountViewModel$special$$inlined$map$3 implements Flow<String> {
    /**
     * Each call to collect starts a fresh collection of this upstream.
     */
    public final PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1 $this_unsafeTransform$inlined;

    public PlayCountViewModel$special$$inlined$map$3(PlayCountViewModel$totalDuration$lambda$0$$inlined$map$1 $receiver) {
        this.$this_unsafeTransform$inlined = $receiver;
    }

    @Override
    public final Object collect(FlowCollector $this$unsafeTransform$iv, Continuation $completion) {
        // Maps each upstream value before it reaches the collector.
        u795_2 mappingCollector = new u795_2($this$unsafeTransform$iv, 6);
        Object result = $this_unsafeTransform$inlined.collect(mappingCollector, $completion);
        // A suspension marker goes back unchanged so the caller resumes later; any other result is
        // reported as Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
