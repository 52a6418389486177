/*
 * Mapping flow for search results. Collecting it wraps the downstream collector in a u795_2, built
 * with the view model and 16, and then collects the upstream through that wrapper. Every upstream
 * value therefore passes through that collector before it reaches the caller, and nothing is
 * collected until collect is called.
 */
package com.github.selbetor.zero.music.ui.store.result;


import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;


public final class SearchResultViewModel$musicList_delegate$lambda$0$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow upstream;
    public final SearchResultViewModel viewModel;

    public SearchResultViewModel$musicList_delegate$lambda$0$$inlined$map$1(Flow flowUtil$createFlow$$inlined$map$1, SearchResultViewModel searchResultViewModel) {
        this.upstream = flowUtil$createFlow$$inlined$map$1;
        this.viewModel = searchResultViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        u795_2 mappingCollector = new u795_2(flowCollector, this.viewModel, 16);
        Object collect = this.upstream.collect(mappingCollector, continuation);
        // Returning the marker unchanged keeps the suspension visible to the caller; otherwise
        // completion yields Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
