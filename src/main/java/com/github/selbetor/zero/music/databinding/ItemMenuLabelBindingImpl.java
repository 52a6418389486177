/*
 * Binds a label row whose single TextView gets a fixed string resource once a DividerMenuItem is
 * set; none of the item's own fields are read. Setting the item or calling invalidateAll marks a
 * bit and requests a rebind. executeBindings then applies the text when either bit is present.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ml.sky233.zero.music.R;

import app.menu.DividerMenuItem;

public class ItemMenuLabelBindingImpl extends ItemMenuLabelBinding {

    // dirty bits: 0x1 view model, 0x2 initial
    public long mDirtyFlags = -1L;
    public final TextView mboundView0;

    public ItemMenuLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Zero local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        // One slot only: the root view itself is the TextView.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass after construction runs the
                // text branch even before a view model exists.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false.
        if (7 == variableId) {
            this.mviewModel = (DividerMenuItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(7);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DividerMenuItem viewModel = mviewModel;
        int javaLangStringTitleMboundView0AndroidStringFileInfo = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // The resource id depends only on whether an item is bound, not on its
                    // contents.
                    javaLangStringTitleMboundView0AndroidStringFileInfo = R.string.file_info;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setText(javaLangStringTitleMboundView0AndroidStringFileInfo);
        }
    }
}
