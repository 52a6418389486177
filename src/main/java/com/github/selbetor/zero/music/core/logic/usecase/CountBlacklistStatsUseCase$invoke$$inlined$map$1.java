/*
 * Implements a Flow of Pair values that does no work until collected. Each collect call wraps the
 * caller's collector in a u795_2 (built with 26) and collects the upstream flow through it afresh.
 */
package com.github.selbetor.zero.music.core.logic.usecase;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import kotlin.Pair;
import kotlin.Unit;

public final class CountBlacklistStatsUseCase$invoke$$inlined$map$1 implements Flow<Pair> {
    public final Flow upstream;

    public CountBlacklistStatsUseCase$invoke$$inlined$map$1(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Wraps the downstream collector so upstream values are mapped before they are emitted
        u795_2 mappingCollector = new u795_2(flowCollector, 26);
        Object result = this.upstream.collect(mappingCollector, continuation);
        // The suspension marker is passed through so the caller suspends. Any other completion
        // value is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
