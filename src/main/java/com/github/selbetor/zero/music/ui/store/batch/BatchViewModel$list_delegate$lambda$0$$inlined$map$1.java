/*
 * A flow of item lists over a MutableStateFlow. collect wraps the caller's collector, together
 * with the view model, in a MapCollectorLambda and collects the state flow through it.
 */
package com.github.selbetor.zero.music.ui.store.batch;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MapCollectorLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class BatchViewModel$list_delegate$lambda$0$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow $this_apply;
    public final BatchViewModel this$0;

    public BatchViewModel$list_delegate$lambda$0$$inlined$map$1(MutableStateFlow mutableStateFlow, BatchViewModel viewModel) {
        this.$this_apply = mutableStateFlow;
        this.this$0 = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MapCollectorLambda MapCollectorLambda = new MapCollectorLambda(17, flowCollector, this.this$0);
        // Collecting a state flow never completes normally. The wrapper gets the current value
        // first and then later ones, until the collecting coroutine is cancelled.
        Object object = this.$this_apply.collect(MapCollectorLambda, continuation);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
