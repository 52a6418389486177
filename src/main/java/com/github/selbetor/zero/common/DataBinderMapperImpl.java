/*
 * Maps layout ids to data-binding objects. A static table turns the databinding_stub layout into
 * internal id 1. The single-view getDataBinder checks the root view's tag, then builds a
 * DatabindingStubBindingImpl, attaches it to the root and marks it for a first bind. Layout ids
 * that are not in the table yield null, and collectDependencies lists the mappers this one relies
 * on.
 */
package com.github.selbetor.zero.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.selbetor.zero.common.databinding.DatabindingStubBindingImpl;


public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

    /**
     * Sized for one entry, and get returns 0 for any layout id that was never put, which both
     * lookups below treat as an unknown layout.
     */
    public static final android.util.SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new android.util.SparseIntArray(1);

    static {
        // The value 1 must match the case label in getDataBinder, because the lookups treat a
        // stored 0 or negative value as absent.
        INTERNAL_LAYOUT_ID_LOOKUP.put(ml.sky233.zero.music.R.layout.databinding_stub, 1);
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(
            @NonNull androidx.databinding.DataBindingComponent component,
            @NonNull android.view.View view, int layoutId) {

        int internal_layout_id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);

        // A result of 0 means the layout does not belong to this mapper, so it returns null rather
        // than throwing.
        if (internal_layout_id <= 0) {
            return null;
        }

        Object tag = view.getTag();

        // An untagged root is rejected at once, since the tag is what names the inflated layout
        // variant.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (internal_layout_id) {
            // layout/databinding_stub
            case 1: {
                // Only the tag layout/databinding_stub_0 is accepted, and any other tag for this
                // layout reaches the IllegalArgumentException below.
                if ("layout/databinding_stub_0".equals(tag)) {
                    // Asks mapBindings for a single slot with no include or id tables, so
                    // bindings[0] holds the root view.
                    Object[] bindings = ViewDataBinding.mapBindings(component, view, 1, null, null);
                    DatabindingStubBindingImpl binding = new DatabindingStubBindingImpl(component, view, 0);
                    // All bits are set here, but invalidateAll then overwrites the mask with 0x10
                    // and requests a rebind.
                    binding.dirtyFlags = -1L;
                    ((View) bindings[0]).setTag(null);
                    // After the root's tag is cleared through bindings[0], setRootTag attaches the
                    // new binding to that root view.
                    binding.setRootTag(view);
                    binding.invalidateAll();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for databinding_stub is invalid. Received: " + tag);
            }
        }

        // Reached only for a table value other than 1, which the one-entry table does not hold.
        return null;
    }

    @Override
    public final androidx.databinding.ViewDataBinding getDataBinder(
            @NonNull androidx.databinding.DataBindingComponent component,
            @NonNull android.view.View[] views, int layoutId) {

        // The array form binds no layout here: past the empty-array, unknown-layout and
        // missing-tag checks, it returns null in every case.
        if (views.length == 0) {
            return null;
        }

        int internal_layout_id = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (internal_layout_id <= 0) {
            return null;
        }

        if (views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }

        return null;
    }

    @Override
    public final java.util.List<androidx.databinding.DataBinderMapper> collectDependencies() {

        // Capacity 2 matches the two mappers added below.
        java.util.ArrayList<androidx.databinding.DataBinderMapper> result =
                new java.util.ArrayList(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // Order here: the base adapters mapper first, then the valbevel mapper.
        result.add(new com.github.valbevel.DataBinderMapperImpl());
        return result;
    }
}
