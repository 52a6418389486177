package com.github.selbetor.zero.music.ui.album.result;

import java.util.List;

import app.albumsearch.AlbumSearchResultViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import valbevel.databinding.recycler.Item;

/**
 * The albums mapped to the rows of the search result: the collector keeps those that match the view
 * model's keyword. Cold: each collector gets its own query collection.
 */
public final class AlbumSearchResultViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_map$inlined;
    public final AlbumSearchResultViewModel viewModel;

    public AlbumSearchResultViewModel$special$$inlined$map$1(Flow $receiver, AlbumSearchResultViewModel viewModel) {
        this.$this_map$inlined = $receiver;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(FlowCollector $result, Continuation $completion) {
        Object objCollect = this.$this_map$inlined.collect(new u799_2(5, $result, this.viewModel), $completion);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
