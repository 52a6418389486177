/*
 * Lazily turns an upstream flow into lists of letter items. On each collect, the upstream runs
 * into a collector of a different type from the sibling wrappers. That collector is built from 6,
 * the downstream collector and the artist view model.
 */
package com.github.selbetor.zero.music.ui.artist;


import app.artist.ArtistViewModelImpl;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import letter.LetterItem;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class ArtistViewModel$special$$inlined$map$3 implements Flow<List<LetterItem>> {
    public final Flow $this_map$inlined;
    public final ArtistViewModelImpl viewModel;

    public ArtistViewModel$special$$inlined$map$3(Flow $receiver, ArtistViewModelImpl artistViewModelImpl) {
        this.$this_map$inlined = $receiver;
        this.viewModel = artistViewModelImpl;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector $result, Continuation $completion) {
        // The argument order differs from the other collector type here: the number comes first,
        // then the collector, then the view model.
        Object objCollect = this.$this_map$inlined.collect(new u799_2(6, $result, this.viewModel), $completion);
        // Returning the marker unchanged lets the caller suspend, and completion is reported as
        // Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
