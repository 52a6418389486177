/*
 * Wraps an upstream flow so that collectors receive lists of Item. collect puts a
 * MappingCollector, built with this view model and 28, around the downstream collector and
 * collects the upstream into it. Nothing runs until someone collects, and each call starts a fresh
 * collection of the upstream.
 */
package com.github.selbetor.zero.music.ui.store.playlist;



import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

public final class ChoosePlaylistViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow upstream;
    public final ChoosePlaylistViewModel viewModel;

    public ChoosePlaylistViewModel$special$$inlined$map$1(Flow flowUtil$createFlow$$inlined$map$1, ChoosePlaylistViewModel choosePlaylistViewModel) {
        this.upstream = flowUtil$createFlow$$inlined$map$1;
        this.viewModel = choosePlaylistViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MappingCollector mappingCollector = new MappingCollector(flowCollector, this.viewModel, 28);
        Object collect = this.upstream.collect(mappingCollector, continuation);
        // Passing the suspension marker back lets the caller suspend as well; any other result
        // means the upstream finished, which is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
