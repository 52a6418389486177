/*
 * A cold flow of pairs built on a map$1 flow. It matches map$2 except that its MappingCollector is
 * given 16 instead of 15.
 */
package com.github.selbetor.zero.music.ui.common.handler;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Pair;
import kotlin.Unit;

public final class HelperHandler$special$$inlined$map$3 implements Flow<Pair> {
    public final HelperHandler$special$$inlined$map$1 $this_unsafeTransform$inlined;

    public HelperHandler$special$$inlined$map$3(HelperHandler$special$$inlined$map$1 flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new MappingCollector(flowCollector, 16), continuation);
        // The suspension marker passes through untouched so that the caller is resumed later. A
        // completed collection is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
