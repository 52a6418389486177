package com.github.selbetor.zero.music.ui.equalizer;

import valbevel.equalizer.Preset;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.u799_2;


import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Maps the values of the wrapped state flow through a collector bound to the view model.
 */
public final class EqualizerViewModel$special$$inlined$map$2 implements Flow<Preset> {

    public final Flow $this_unsafeTransform$inlined;
    public final EqualizerViewModel this$0;

    /**
     * The constructor accepts only a StateFlow, although the field is typed as plain Flow.
     */
    public EqualizerViewModel$special$$inlined$map$2(StateFlow flow, EqualizerViewModel equalizerViewModel) {
        this.$this_unsafeTransform$inlined = flow;
        this.this$0 = equalizerViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Each collection wraps the collector afresh with u799_2 and this view model.
        // COROUTINE_SUSPENDED is returned as is, and anything else becomes Unit.INSTANCE.
        Object collect = this.$this_unsafeTransform$inlined.collect(new u799_2(14, collector, this.this$0), continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
