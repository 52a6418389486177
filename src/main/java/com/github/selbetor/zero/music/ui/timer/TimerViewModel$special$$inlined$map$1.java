/*
 * Turns the upstream flow into a flow of String. collect wraps the downstream collector in
 * timer.MappingCollector and collects the upstream into it, so each value reaches the caller
 * through that wrapper.
 */
package com.github.selbetor.zero.music.ui.timer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import timer.MappingCollector;

public final class TimerViewModel$special$$inlined$map$1 implements Flow<String> {
    public final Flow upstream;

    public TimerViewModel$special$$inlined$map$1(Flow channelFlowTransformLatest) {
        this.upstream = channelFlowTransformLatest;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector<? super String> flowCollector, Continuation<? super Unit> continuation) {
        MappingCollector mappingCollector = new MappingCollector(flowCollector, 0);
        Object collect = this.upstream.collect(mappingCollector, continuation);
        // If the upstream suspended, the marker is returned so that the caller suspends;
        // completion is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
