package com.github.selbetor.zero.music.ui.equalizer;

import androidx.room.coroutines.FlowUtil$createFlow$$inlined$map$1;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import equalizer.EqualizerViewModel;

import playlist.MappingCollector;

import coroutine.context.u52a_2;

import ue44.u78c_2;

import uf56.u37f_2;

/**
 * Maps the values of the wrapped flow through a collector bound to the view model.
 */
public final class EqualizerViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {

    public final FlowUtil$createFlow$$inlined$map$1 $this_unsafeTransform$inlined;
    public final EqualizerViewModel this$0;

    public EqualizerViewModel$special$$inlined$map$1(FlowUtil$createFlow$$inlined$map$1 flowUtil$createFlow$$inlined$map$1, EqualizerViewModel equalizerViewModel) {
        this.$this_unsafeTransform$inlined = flowUtil$createFlow$$inlined$map$1;
        this.this$0 = equalizerViewModel;
    }

    @Override
    public final Object collect(FlowCollector collector, u52a_2 continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new MappingCollector(collector, this.this$0, 19), continuation);
        return collect == u37f_2.COROUTINE_SUSPENDED ? collect : u78c_2.Ϳ;
    }
}
