/*
 * A cold flow of pairs built on a map$1 flow: collecting it collects that flow through a
 * MappingCollector that wraps the downstream collector and is given the number 15.
 */
package com.github.selbetor.zero.music.ui.common.handler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

public final class HelperHandler$special$$inlined$map$2 implements Flow<Pair> {
    public final HelperHandler$special$$inlined$map$1 $this_unsafeTransform$inlined;

    public HelperHandler$special$$inlined$map$2(HelperHandler$special$$inlined$map$1 flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new MappingCollector(flowCollector, 15), continuation);
        // COROUTINE_SUSPENDED must be returned as is so that the suspended caller is resumed
        // later. Any other result becomes Unit, which is what a finished collect reports.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
