/*
 * Binding for the included active-pro layout, which has no variables or observed fields.
 * mapBindings only resolves the tv_title and tv_subtitle ids into array slots 1 and 2.
 * executeBindings only clears the dirty flag. setVariable returns true for every id and
 * onFieldChange always returns false.
 */
package com.github.selbetor.zero.music.databinding;

import android.util.SparseIntArray;
import android.view.View;

import ml.sky233.zero.music.R;

public class ItemProHeaderContentActiveBindingImpl extends ItemProHeaderContentActiveBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, then invalidateAll sets 0x1, so hasPendingBindings reports true until the
     * parent runs this binding.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
    }

    public ItemProHeaderContentActiveBindingImpl(androidx.databinding.DataBindingComponent ctx, View root) {
        super(ctx, root, 0);
        // The returned view array is not stored, so no view from this layout is kept in a field.
        mapBindings(ctx, root, 3, null, sViewsWithIds);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
