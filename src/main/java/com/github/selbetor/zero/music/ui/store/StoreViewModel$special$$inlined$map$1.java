/*
 * A cold flow of item lists built over an upstream flow. Each collect call wraps the caller's
 * collector in a MapCollectorLambda that also holds the view model, then collects the upstream
 * through that wrapper. What reaches the caller is whatever the wrapper passes on.
 */
package com.github.selbetor.zero.music.ui.store;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MapCollectorLambda;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoreViewModel$special$$inlined$map$1 implements Flow<List<? extends Item>> {
    public final Flow StoreViewModel$special$$inlined$filter$1;
    public final StoreViewModel this$0;

    public StoreViewModel$special$$inlined$map$1(Flow flow, StoreViewModel viewModel) {
        this.StoreViewModel$special$$inlined$filter$1 = flow;
        this.this$0 = viewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MapCollectorLambda MapCollectorLambda = new MapCollectorLambda(
                16, flowCollector, this.this$0);
        Flow flow = this.StoreViewModel$special$$inlined$filter$1;
        Object object = flow.collect(MapCollectorLambda, continuation);
        // COROUTINE_SUSPENDED is handed back unchanged so the caller's coroutine suspends too; any
        // other outcome means the upstream finished, reported as Unit.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
