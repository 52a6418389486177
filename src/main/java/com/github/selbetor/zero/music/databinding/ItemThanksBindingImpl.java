/*
 * Shows one ThanksItem as two texts, with the name in the first view and the contribution in the
 * second. Setting variable id 7 stores the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then copies both strings, or nulls for a null item.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.github.selbetor.zero.music.ui.setting.thanks.ThanksViewModel;
import com.github.selbetor.zero.widget.ZeroLineLayout;

public class ItemThanksBindingImpl extends ItemThanksBinding {
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemThanksBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    /**
     * Slot 0 of the three-slot array is the root ZeroLineLayout and slots 1 and 2 are the text
     * views; their tags are cleared before setRootTag stores this binding on the root.
     */
    private ItemThanksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((ZeroLineLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind and 0x1 an item change, so mask 0x3 below matches
                // either.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (7 == variableId) {
            this.mItem = (ThanksViewModel.ThanksItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            // Any id other than 7 is refused, which tells the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String itemContribution = null;
        String itemName = null;

        // Snapshot and clear under the lock, so a concurrent setVariable raises bits for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThanksViewModel.ThanksItem item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemName = item.getName();
                itemContribution = item.getContribution();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemName);
            TextViewBindingAdapter.setText(this.mboundView2, itemContribution);
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
