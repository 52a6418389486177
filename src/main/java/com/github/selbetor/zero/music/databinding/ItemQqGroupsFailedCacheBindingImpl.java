/*
 * Binds a row with no data variables: it only tracks whether a rebind is pending, and a rebind
 * merely clears that flag.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

public class ItemQqGroupsFailedCacheBindingImpl extends ItemQqGroupsFailedCacheBinding {

    /**
     * The constructor does not call invalidateAll, so mDirtyFlags stays 0 and hasPendingBindings
     * returns false until invalidateAll runs.
     */
    public ItemQqGroupsFailedCacheBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags;
}
