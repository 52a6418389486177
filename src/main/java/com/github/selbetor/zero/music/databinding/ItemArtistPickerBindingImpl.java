/*
 * Fills an artist picker row from an Artist: the name goes straight to nameView, and the song
 * count becomes the count text with a suffix. setVariable marks bit 0x1 for a new item and
 * invalidateAll sets 0x2. executeBindings takes and clears both bits under the lock and rebinds
 * both views when either one is pending.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.db.artist.Artist;

public class ItemArtistPickerBindingImpl extends ItemArtistPickerBinding  {
    /**
     * Views are handed in directly rather than found with mapBindings, and no dirty bit is set
     * here, so no bind is pending until setVariable or invalidateAll runs.
     */
    public ItemArtistPickerBindingImpl(DataBindingComponent bindingComponent, View root, TextView countView, TextView nameView) {
        super(bindingComponent, root, countView, nameView);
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
        // Only variable id 7 is accepted; any other id returns false without touching the item.
        if (7 == variableId) {
            this.mItem = (Artist) variable;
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
        int itemCount = 0;
        Artist item = mItem;

        java.lang.String itemCountText = null;
        java.lang.String itemName = null;

        long dirtyFlagsAndTokenT = dirtyFlags & 0x3L;
        if (dirtyFlagsAndTokenT != 0) {


            // A null item leaves the name null and the count 0, so the row shows "0 首". Example: a
            // count of 12 gives "12 首".
            if (item != null) {
                // read item.name
                itemName = item.name;
                // read item.count
                itemCount = item.count;
            }
            // String.valueOf(item.count) + " 首"
            itemCountText = new StringBuilder().append(java.lang.String.valueOf(itemCount))
                                               .append(" 首").toString();
        }
        if (dirtyFlagsAndTokenT != 0) {
            TextViewBindingAdapter.setText(this.countView, itemCountText);
            TextViewBindingAdapter.setText(this.nameView, itemName);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
