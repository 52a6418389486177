/*
 * Lazily maps an upstream flow into recycler item lists for search results. Each collect runs the
 * upstream again into a collector that holds the downstream collector and the artist search view
 * model. Nothing happens before collect is called.
 */
package com.github.selbetor.zero.music.ui.artist.result;


import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import app.artistsearch.ArtistSearchViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class ArtistSearchResultViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_map$inlined;
    public final ArtistSearchViewModel viewModel;

    public ArtistSearchResultViewModel$special$$inlined$map$1(Flow $receiver, ArtistSearchViewModel artistSearchViewModel) {
        this.$this_map$inlined = $receiver;
        this.viewModel = artistSearchViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector $result, Continuation $completion) {
        // This uses the same collector type as the letter item wrapper, but with 12 and the search
        // view model.
        Object objCollect = this.$this_map$inlined.collect(new u799_2(12, $result, this.viewModel), $completion);
        // Returning the suspension marker unchanged keeps the caller suspended, and a completed
        // collect reports Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
