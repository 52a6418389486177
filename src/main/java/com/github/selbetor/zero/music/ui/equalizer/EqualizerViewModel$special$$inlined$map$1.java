/*
 * Turns an upstream flow into a flow of List<Item> for EqualizerViewModel. Nothing runs until
 * collect is called, and each call starts a new collection of the upstream, with the downstream
 * collector wrapped in a MappingCollector tied to the view model.
 */
package com.github.selbetor.zero.music.ui.equalizer;


import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Maps the values of the wrapped flow through a collector bound to the view model.
 */
public final class EqualizerViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {

    public final Flow $this_unsafeTransform$inlined;
    public final EqualizerViewModel this$0;

    public EqualizerViewModel$special$$inlined$map$1(Flow flowUtil$createFlow$$inlined$map$1, EqualizerViewModel equalizerViewModel) {
        this.$this_unsafeTransform$inlined = flowUtil$createFlow$$inlined$map$1;
        this.this$0 = equalizerViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new MappingCollector(collector, this.this$0, 19), continuation);
        // When the upstream collect suspends, COROUTINE_SUSPENDED is passed back so the caller
        // suspends too; a finished collect reports Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
