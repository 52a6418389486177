/*
 * Lazily maps an upstream flow into the artist music item lists. Each call to collect runs the
 * upstream again, through a collector that wraps the downstream collector, this view model and the
 * number 20. Until then no upstream work is done.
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
public final class ArtistViewModel$artistMusic_delegate$lambda$0$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_map$inlined;
    public final ArtistViewModelImpl viewModel;

    public ArtistViewModel$artistMusic_delegate$lambda$0$$inlined$map$1(Flow $receiver, ArtistViewModelImpl artistViewModelImpl) {
        this.$this_map$inlined = $receiver;
        this.viewModel = artistViewModelImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector $result, Continuation $completion) {
        // This is the same collector type as the album wrapper, but with 20 instead of 19.
        Object objCollect = this.$this_map$inlined.collect(new u795_2($result, this.viewModel, 20), $completion);
        // Pass the suspension marker through so the caller suspends. Otherwise report Unit, since
        // the upstream finished.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
