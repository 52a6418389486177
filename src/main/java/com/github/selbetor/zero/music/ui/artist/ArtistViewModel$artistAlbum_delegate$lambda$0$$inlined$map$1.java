/*
 * Lazily maps an upstream flow into the artist album item lists. Nothing runs until collect is
 * called. Each collect then runs the upstream once more, feeding it into a collector that holds
 * both the downstream collector and the artist view model.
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
public final class ArtistViewModel$artistAlbum_delegate$lambda$0$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_map$inlined;
    public final ArtistViewModelImpl viewModel;

    public ArtistViewModel$artistAlbum_delegate$lambda$0$$inlined$map$1(Flow $receiver, ArtistViewModelImpl artistViewModelImpl) {
        this.$this_map$inlined = $receiver;
        this.viewModel = artistViewModelImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector $result, Continuation $completion) {
        // The number 19 is passed unchanged to the shared collector type. The sibling wrappers
        // pass 20 and 21.
        Object objCollect = this.$this_map$inlined.collect(new u795_2($result, this.viewModel, 19), $completion);
        // The suspension marker must go back untouched so the calling coroutine suspends. Any
        // other finished result is reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
