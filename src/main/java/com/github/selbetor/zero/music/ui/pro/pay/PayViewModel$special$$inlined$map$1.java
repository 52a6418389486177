/*
 * Exposes a Boolean flow over a source flow and a PayViewModel. Each collect call wraps the
 * caller's collector in a new u795_2 built with the view model and the number 1, then collects the
 * source through it.
 */
package com.github.selbetor.zero.music.ui.pro.pay;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import payment.PayViewModel;

import kotlin.coroutines.Continuation;

public final class PayViewModel$special$$inlined$map$1 implements Flow<Boolean> {

    public final Flow source;
    public final PayViewModel viewModel;

    public PayViewModel$special$$inlined$map$1(
        Flow flow,
        PayViewModel viewModel
    ) {
        this.source = flow;
        this.viewModel = viewModel;
    }

    @Override
    public final Object collect(
        FlowCollector collector,
        Continuation continuation
    ) {
        // The source's result is returned unchanged, including the suspended marker, so suspension
        // passes straight through to the caller.
        return this.source.collect(
            new u795_2(
                collector,
                this.viewModel,
                1
            ),
            continuation
        );
    }
}
