/*
 * Middle stage of the chain. It collects map$1 and feeds each File through a MappingCollector
 * tagged 2, and the downstream collector receives File arrays. map$2 is the only consumer shown.
 */
package com.github.selbetor.zero.music.ui.setting.scan.file;

import java.io.File;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import playlist.MappingCollector;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileViewModel$special$$inlined$mapNotNull$1 implements Flow<File[]> {
    /**
     * The upstream stage is typed concretely as map$1 instead of a generic Flow.
     */
    public final FileViewModel$special$$inlined$map$1 $this_unsafeTransform$inlined;

    public FileViewModel$special$$inlined$mapNotNull$1(FileViewModel$special$$inlined$map$1 flow) {
        this.$this_unsafeTransform$inlined = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new MappingCollector is created on each collect, so concurrent collections do not
        // share state.
        Object object = this.$this_unsafeTransform$inlined.collect(new MappingCollector(flowCollector, 2), continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
