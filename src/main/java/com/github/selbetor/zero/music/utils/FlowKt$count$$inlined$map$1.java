/*
 * Declares a Flow of Object whose collect throws straight away, so no value ever reaches the
 * collector.
 */
package com.github.selbetor.zero.music.utils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class FlowKt$count$$inlined$map$1 implements Flow<Object> {
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        throw null;
    }
}
