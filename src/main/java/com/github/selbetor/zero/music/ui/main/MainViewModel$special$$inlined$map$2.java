/*
 * Same wrapper shape as the Integer flow, but exposed as a flow of String and built with
 * MappingCollector index 18. Each collect call starts a new upstream collection and returns the
 * suspended marker or Unit.
 */
package com.github.selbetor.zero.music.ui.main;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MainViewModel$special$$inlined$map$2 implements Flow<String> {
    public final Flow $this_unsafeTransform$inlined;

    public MainViewModel$special$$inlined$map$2(Flow flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(flowCollector, 18);
        Object objCollect = this.$this_unsafeTransform$inlined.collect(mappingCollector, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
