/*
 * Flow of item lists layered over another flow for a PlaylistDetailViewModel2. Each collect call
 * collects the wrapped flow with a u795_2 collector that carries the caller's collector and the
 * view model, so every upstream value passes through it before reaching the caller.
 */
package com.github.selbetor.zero.music.ui.playlist.detail;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import playlist.PlaylistDetailViewModel2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaylistDetailViewModel$flow_delegate$lambda$0$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final /* synthetic */ Flow $this_unsafeTransform$inlined;
    public final /* synthetic */ PlaylistDetailViewModel2 this$0;

    public PlaylistDetailViewModel$flow_delegate$lambda$0$$inlined$map$1(Flow flow, PlaylistDetailViewModel2 playlistDetailViewModel) {
        this.$this_unsafeTransform$inlined = flow;
        this.this$0 = playlistDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new u795_2(flowCollector, this.this$0, 29), continuation);
        // Passes the suspension marker up unchanged so the caller suspends; a finished collect is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
