/*
 * Exposes a String flow derived from a StateFlow and a PurchaseHistoryViewModel. Each collect call
 * collects the source through a new MappingCollector, which wraps the caller's collector and the
 * view model, so every collector starts its own pass over the source.
 */
package com.github.selbetor.zero.music.ui.pro.history;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

import playlist.MappingCollector;

import app.purchase.PurchaseHistoryViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PurchaseHistoryViewModel$special$$inlined$map$1 implements Flow<String> {

    public final Flow source;
    public final PurchaseHistoryViewModel viewModel;

    public PurchaseHistoryViewModel$special$$inlined$map$1(
        StateFlow flow,
        PurchaseHistoryViewModel viewModel
    ) {
        this.source = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(
        FlowCollector collector,
        Continuation continuation
    ) {
        // A fresh MappingCollector is built per collect call, so separate collectors share no
        // collector state.
        MappingCollector mapping = new MappingCollector(
            collector,
            this.viewModel,
            10
        );
        Object collect = this.source.collect(
            mapping,
            continuation
        );
        // Passing the suspended marker back lets the caller's coroutine suspend. Any other result
        // means the source finished, and that is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
