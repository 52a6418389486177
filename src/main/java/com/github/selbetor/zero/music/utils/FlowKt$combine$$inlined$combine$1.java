/*
 * Declares a Flow of Object arrays whose collect first calls the Kotlin runtime's reification hook
 * and then ends by throwing, so no array ever reaches the collector.
 */
package com.github.selbetor.zero.music.utils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class FlowKt$combine$$inlined$combine$1 implements Flow<Object[]> {
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Intrinsics.needClassReification();
        throw null;
    }
}
