/*
 * Wraps a Long flow so that collecting it collects the upstream through a u795_2 with selector 11.
 */
package com.github.selbetor.zero.music.ui.pc;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u795_2;

import kotlin.coroutines.Continuation;

public final class PlaybackDateDetailViewModel$special$$inlined$filter$1 implements Flow<Long> {
    public final Flow $this_filter;

    public PlaybackDateDetailViewModel$special$$inlined$filter$1(Flow $receiver) {
        this.$this_filter = $receiver;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation $completion) {
        // Passes on only the upstream values that match the filter.
        u795_2 filteringCollector = new u795_2(collector, 11);
        // The upstream result, suspension marker included, is returned as is, unlike the map
        // wrappers that replace a finished result with Unit.
        return $this_filter.collect(filteringCollector, $completion);
    }
}
