package com.github.selbetor.zero.music.ui.pc;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import app.playback2.PlaybackDateDetailViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The upstream is a transformLatest flow. A new upstream value cancels the transform still running
 * for the previous one, so a list may never be emitted for a superseded value.
 */
public final class PlaybackDateDetailViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_unsafeTransform$inlined;

    /**
     * The view model whose data the mapped values are turned into list items with.
     */
    public final PlaybackDateDetailViewModel this$0;

    public PlaybackDateDetailViewModel$special$$inlined$map$1(Flow latest, PlaybackDateDetailViewModel viewModel) {
        this.$this_unsafeTransform$inlined = latest;
        this.this$0 = viewModel;
    }

    /**
     * Collects the upstream flow, mapping each value to a list of items through the view model.
     *
     * @param $this$unsafeTransform$iv the collector that receives the mapped values.
     * @param $completion the continuation of the suspended call.
     * @return the suspension marker, or Unit once collection has finished.
     */
    @Override
    public final Object collect(FlowCollector $this$unsafeTransform$iv, Continuation $completion) {
        // A new collector is built on every collect call and carries this$0 so items can be built
        // from the view model.
        u795_2 mappingCollector = new u795_2($this$unsafeTransform$iv, this$0, 12);
        Object result = $this_unsafeTransform$inlined.collect(mappingCollector, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
