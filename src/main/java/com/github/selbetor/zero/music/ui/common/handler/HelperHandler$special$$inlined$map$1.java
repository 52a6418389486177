/*
 * A cold flow of pair lists: collecting it collects the wrapped flow through a u799_2 built from
 * the number 13, the downstream collector and the stored HelperCounter.
 */
package com.github.selbetor.zero.music.ui.common.handler;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import app.helper.HelperCounter;

import kotlin.coroutines.Continuation;

import kotlin.Pair;

public final class HelperHandler$special$$inlined$map$1 implements Flow<List<? extends Pair>> {
    public final Flow $this_unsafeTransform$inlined;
    public final HelperCounter $counter$inlined;

    public HelperHandler$special$$inlined$map$1(Flow flow, HelperCounter helperCounter) {
        this.$this_unsafeTransform$inlined = flow;
        this.$counter$inlined = helperCounter;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Each collect call starts a new collection of the upstream flow. Its result, including
        // COROUTINE_SUSPENDED, is returned unchanged.
        return this.$this_unsafeTransform$inlined.collect(new u799_2(13, flowCollector, this.$counter$inlined), continuation);
    }
}
