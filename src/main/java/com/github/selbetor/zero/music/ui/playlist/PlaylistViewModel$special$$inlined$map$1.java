/*
 * Flow of item lists layered over another flow for a PlaylistViewModel. Collecting it collects the
 * wrapped flow through a MappingCollector that holds the caller's collector and the view model, so
 * each upstream value passes through that collector before reaching the caller.
 */
package com.github.selbetor.zero.music.ui.playlist;


import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import com.github.selbetor.zero.music.ui.playlist.PlaylistViewModel;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaylistViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final /* synthetic */ Flow $this_unsafeTransform$inlined;
    public final /* synthetic */ PlaylistViewModel this$0;

    public PlaylistViewModel$special$$inlined$map$1(Flow flowKt__TransformKt$unsafeTransform$1, PlaylistViewModel playlistViewModel) {
        this.$this_unsafeTransform$inlined = flowKt__TransformKt$unsafeTransform$1;
        this.this$0 = playlistViewModel;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new MappingCollector(flowCollector, this.this$0, 27), continuation);
        // A suspended upstream collect returns the suspension marker, which is passed up so the
        // caller suspends too; any other result means collection ended and is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
