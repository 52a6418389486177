/*
 * A Flow of File that wraps an upstream flow. On collect, every upstream value first goes through
 * a MappingCollector tagged 1, which forwards results to the downstream collector. It is the first
 * stage of the chain that ends in the item-list flow.
 */
package com.github.selbetor.zero.music.ui.setting.scan.file;

import java.io.File;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileViewModel$special$$inlined$map$1 implements Flow<File> {
    public final Flow $this_unsafeTransform$inlined;

    public FileViewModel$special$$inlined$map$1(Flow flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object object = this.$this_unsafeTransform$inlined.collect(new MappingCollector(flowCollector, 1), continuation);
        // The suspension marker is passed straight up so the caller suspends; any other result
        // means upstream finished, and Unit is returned.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
