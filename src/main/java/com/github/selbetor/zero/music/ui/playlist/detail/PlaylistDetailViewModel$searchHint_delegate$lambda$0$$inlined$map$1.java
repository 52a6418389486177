/*
 * Flow of strings layered over another flow: collecting it collects the wrapped flow through a
 * MappingCollector that holds only the caller's collector and no view model, so each upstream
 * value reaches the caller through that collector.
 */
package com.github.selbetor.zero.music.ui.playlist.detail;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlaylistDetailViewModel$searchHint_delegate$lambda$0$$inlined$map$1 implements Flow<String> {
    public final /* synthetic */ Flow $this_unsafeTransform$inlined;

    public PlaylistDetailViewModel$searchHint_delegate$lambda$0$$inlined$map$1(Flow flowKt__TransformKt$unsafeTransform$1) {
        this.$this_unsafeTransform$inlined = flowKt__TransformKt$unsafeTransform$1;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.$this_unsafeTransform$inlined.collect(new MappingCollector(flowCollector, 0), continuation);
        // Returning the marker keeps the caller suspended; any other result means collection
        // ended, reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
