/*
 * Shows a label given as an int in a text view that is the row's root. setVariable stores the
 * value, marks bit 0x1 and requests a rebind. executeBindings takes and clears the bits and
 * applies the value when it changed or a full rebind (0x2) is pending.
 */
package com.github.selbetor.zero.music.databinding;

import android.view.View;

public class ItemListLabelIntBindingImpl extends ItemListLabelIntBinding {

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.TextView mboundView0;

    public ItemListLabelIntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
  private ItemListLabelIntBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.TextView) bindings[0];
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            // The Object is cast to Integer and unboxed into the int field.
            this.mValue = (java.lang.Integer) variable;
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int value = mValue;

        if ((dirtyFlags & 0x3L) != 0) {
            // TextView.setText(int) treats the number as a string resource id and shows that
            // string. The value must therefore be such an id, not a count to print.
            this.mboundView0.setText(value);
        }
    }
}
