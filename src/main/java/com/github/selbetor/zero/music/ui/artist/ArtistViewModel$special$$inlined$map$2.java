/*
 * Maps an upstream flow to strings. No view model is involved, so the collector gets only the
 * downstream collector and the number 22. Collecting is deferred until collect is called, and each
 * call repeats it.
 */
package com.github.selbetor.zero.music.ui.artist;


import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
public final class ArtistViewModel$special$$inlined$map$2 implements Flow<String> {
    public final Flow $this_map$inlined;

    public ArtistViewModel$special$$inlined$map$2(Flow $receiver) {
        this.$this_map$inlined = $receiver;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector $result, Continuation $completion) {
        Object objCollect = this.$this_map$inlined.collect(new u795_2($result, 22), $completion);
        // A suspension marker is returned as is, and anything else becomes Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }
}
