/*
 * Fills a blacklist row from a Blacklist item. The name goes to titleView through the standard
 * text adapter, and the file path goes to detailView through TextBinder.bindText. Bit 0x1 marks a
 * new item and 0x2 a full refresh; either one, taken and cleared under the lock, rebinds both
 * views.
 */
package com.github.selbetor.zero.music.databinding;

import text.TextBinder;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.Blacklist;

public class ItemBlacklistBindingImpl extends ItemBlacklistBinding  {
    /**
     * No bits are set on construction, so the row stays unbound until setVariable(7, ...) or
     * invalidateAll runs.
     */
    public ItemBlacklistBindingImpl(DataBindingComponent bindingComponent, View root, TextView detailView, TextView titleView) {
        super(bindingComponent, root, detailView, titleView);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any id other than 7 returns false and leaves the item unchanged.
        if (7 == variableId) {
            this.mItem = (Blacklist) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFilePath = null;
        Blacklist item = mItem;

        java.lang.String itemName = null;

        // With a null item, both views receive null.
        long dirtyFlagsAndTokenT = dirtyFlags & 0x3L;
        if (dirtyFlagsAndTokenT != 0) {


                // read item
                if (item != null) {
                    // read item.filePath
                    itemFilePath = item.filePath;
                    // read item.name
                    itemName = item.name;
                }
        }
        if (dirtyFlagsAndTokenT != 0) {
            TextBinder.bindText(this.detailView, itemFilePath);
            TextViewBindingAdapter.setText(this.titleView, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
