/*
 * Final stage of a three-step chain: map$1 produces File values, mapNotNull$1 turns them into File
 * arrays, and this flow collects those arrays into lists of Item. Each collect builds a u799_2
 * collector that wraps the downstream collector together with the FilePickerViewModel.
 */
package com.github.selbetor.zero.music.ui.setting.scan.file;

import java.util.List;

import valbevel.databinding.recycler.Item;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.u799_2;

import app.filepicker.FilePickerViewModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FileViewModel$special$$inlined$map$2 implements Flow<List<? extends Item>> {
    public final FileViewModel$special$$inlined$mapNotNull$1 $this_unsafeTransform$inlined;
    /**
     * Handed to each new u799_2 collector so that the mapping stage has access to the view model.
     */
    public final FilePickerViewModel this$0;

    public FileViewModel$special$$inlined$map$2(FileViewModel$special$$inlined$mapNotNull$1 flow, FilePickerViewModel fileViewModel) {
        this.$this_unsafeTransform$inlined = flow;
        this.this$0 = fileViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Collection starts at the mapNotNull stage, which in turn collects map$1, so one collect
        // call runs the whole chain.
        Object object = this.$this_unsafeTransform$inlined.collect(new u799_2(10, flowCollector, this.this$0), continuation);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : Unit.INSTANCE;
    }
}
