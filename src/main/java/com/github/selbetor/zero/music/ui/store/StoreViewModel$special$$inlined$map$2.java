/*
 * A cold flow of strings over an upstream flow. Each collect wraps the caller's collector in a
 * MappingCollector with the number 29 and collects the upstream through it, so every collect
 * starts a fresh upstream collection.
 */
package com.github.selbetor.zero.music.ui.store;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
public final class StoreViewModel$special$$inlined$map$2 implements Flow<String> {
    public final Flow StoreViewModel$special$$inlined$filter$1;

    public StoreViewModel$special$$inlined$map$2(Flow flow) {
        this.StoreViewModel$special$$inlined$filter$1 = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        MappingCollector MappingCollector = new MappingCollector(flowCollector, 29);
        Flow flowKt__ZipKt$combine$$inlined$unsafeFlow$1 = this.StoreViewModel$special$$inlined$filter$1;
        Object object = flowKt__ZipKt$combine$$inlined$unsafeFlow$1.collect(MappingCollector, continuation);
        // Passing COROUTINE_SUSPENDED through lets the caller suspend; otherwise the upstream has
        // completed, and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }
}
