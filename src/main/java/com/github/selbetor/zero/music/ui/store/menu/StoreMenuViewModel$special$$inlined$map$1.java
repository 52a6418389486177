/*
 * A cold flow of strings over the flow given to the constructor. Each collect wraps the caller's
 * collector in a PlaylistFlow with the number 3 and collects the upstream through it.
 */
package com.github.selbetor.zero.music.ui.store.menu;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.PlaylistFlow;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StoreMenuViewModel$special$$inlined$map$1 implements Flow<String> {
    public final Flow StoreMenuViewModel$keyword$2;

    public StoreMenuViewModel$special$$inlined$map$1(Flow mutableStateFlow) {
        this.StoreMenuViewModel$keyword$2 = mutableStateFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        PlaylistFlow PlaylistFlow = new PlaylistFlow(flowCollector, 3);
        Object object = StoreMenuViewModel$keyword$2.collect(PlaylistFlow, continuation);
        // COROUTINE_SUSPENDED is returned as it is, so the caller suspends with it; once the
        // upstream completes, Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
