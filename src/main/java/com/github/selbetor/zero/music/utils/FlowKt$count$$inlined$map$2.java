package com.github.selbetor.zero.music.utils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import coroutine.context.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Flow of strings built on an upstream flow. Each collect starts a new collection of that
 * upstream.
 */
public final class FlowKt$count$$inlined$map$2 implements Flow<String> {
    public final Flow upstream;

    public FlowKt$count$$inlined$map$2(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The downstream collector is wrapped before it is handed upstream, so values pass through
        // the wrapper first.
        Object collect = this.upstream.collect(new u795_2(flowCollector, 18), continuation);
        // The suspension marker is passed through so the caller suspends. Any other result means
        // collection has finished and is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
