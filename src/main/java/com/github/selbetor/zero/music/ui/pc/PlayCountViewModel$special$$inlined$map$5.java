/*
 * Turns an upstream flow into a flow of Item lists: collect wraps the downstream collector in a
 * u795_2 built with the PlayCountViewModel and selector 8, then runs the upstream collect through
 * it.
 */
package com.github.selbetor.zero.music.ui.pc;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import app.playback2.PlayCountViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PlayCountViewModel$special$$inlined$map$5 implements Flow<List<? extends Item>> {
    public final Flow $this_unsafeTransform$inlined;
    /**
     * Handed to each new u795_2, so every collection works with this same view model instance.
     */
    public final PlayCountViewModel viewModel;

    public PlayCountViewModel$special$$inlined$map$5(Flow $receiver, PlayCountViewModel playCountViewModel) {
        this.$this_unsafeTransform$inlined = $receiver;
        this.viewModel = playCountViewModel;
    }

    @Override
    public final Object collect(FlowCollector $this$unsafeTransform$iv, Continuation $completion) {
        // Maps each upstream value to list items through the view model.
        u795_2 mappingCollector = new u795_2($this$unsafeTransform$iv, viewModel, 8);
        Object result = $this_unsafeTransform$inlined.collect(mappingCollector, $completion);
        // A suspension marker returns unchanged so the caller resumes later; otherwise Unit
        // signals the upstream finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
