/*
 * Exposes a String flow over a source flow. Collecting it sends the source through a new u795_2
 * that holds the caller's collector and the number 2, with no view model attached.
 */
package com.github.selbetor.zero.music.ui.pro.pay;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.Continuation;

public final class PayViewModel$special$$inlined$map$2 implements Flow<String> {

    public final Flow source;

    public PayViewModel$special$$inlined$map$2(
        Flow flow
    ) {
        this.source = flow;
    }

    @Override
    public final Object collect(
        FlowCollector collector,
        Continuation continuation
    ) {
        // The collect result is returned as is, so a suspended source suspends the caller too.
        return this.source.collect(
            new u795_2(
                collector,
                2
            ),
            continuation
        );
    }
}
