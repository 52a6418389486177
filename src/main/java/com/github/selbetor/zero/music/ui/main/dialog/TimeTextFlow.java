/*
 * A cold Flow of String that collects its source again for each collector. It puts the downstream
 * collector behind a MappingCollector built with the integer 4, so upstream values pass through
 * that wrapper before reaching the caller.
 */
package com.github.selbetor.zero.music.ui.main.dialog;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import playlist.MappingCollector;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TimeTextFlow implements Flow<String> {
    public final Flow source;

    public TimeTextFlow(Flow source) {
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Forwards every upstream value through a mapping collector.
        MappingCollector mappingCollector = new MappingCollector(collector, 4);
        Object result = source.collect(mappingCollector, continuation);
        // Passing the suspended marker back untouched lets the caller resume later; otherwise the
        // source has finished and Unit completes the collect call.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
