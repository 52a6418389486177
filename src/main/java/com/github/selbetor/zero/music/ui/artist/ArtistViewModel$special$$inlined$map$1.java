/*
 * Wraps an upstream flow so that collecting it yields the item lists typed on this class. Values
 * pass through a collector that also holds the artist view model. The upstream is collected again
 * on every collect call and never at construction.
 */
package com.github.selbetor.zero.music.ui.artist;


import app.artist.ArtistViewModelImpl;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class ArtistViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_map$inlined;
    public final ArtistViewModelImpl viewModel;

    public ArtistViewModel$special$$inlined$map$1(Flow $receiver, ArtistViewModelImpl artistViewModelImpl) {
        this.$this_map$inlined = $receiver;
        this.viewModel = artistViewModelImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector $result, Continuation $completion) {
        // The collector gets the downstream collector, this view model and 21. It shares its type
        // with the album and music wrappers.
        Object objCollect = this.$this_map$inlined.collect(new u795_2($result, this.viewModel, 21), $completion);
        // The suspension marker returns unchanged, and a finished collect returns Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
